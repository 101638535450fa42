/*
 * A typed setting with a name and a default, read through get. get returns a value set by override
 * if there is one; otherwise it calls the subclass's fetch. If fetch throws SecurityException, get
 * retries once with the Binder calling identity cleared. Static factories create the String,
 * Float, Integer, Long and Boolean subclasses, and a shared static LOCK is taken around reads and
 * overrides.
 */
package gservices;

import annotations.PublicApi;

import android.os.Binder;
import android.os.StrictMode;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.compat.SkipMarker;

@PublicApi
public abstract class GservicesValue<T> {
    public static final Object LOCK;

    @NonNull
    public final String name;
    @NonNull
    public final Object value;
    @Nullable
    public Object cachedValue = null;

    static {
        LOCK = new Object();
    }

    public GservicesValue(@NonNull final String name, @NonNull final Object value) {
        this.name = name;
        this.value = value;
    }

    @PublicApi
    @NonNull
    public static GservicesValue<String> ofString(@NonNull final String name, @NonNull final String value) {
        return new StringValue(name, value);
    }

    @PublicApi
    public static boolean isOverridden() {
        synchronized (GservicesValue.LOCK) {
            // The answer is always false here; the lock is only held around the return.
            return false;
        }
    }

    @PublicApi
    @NonNull
    public static GservicesValue<Float> ofFloat(@NonNull final String name, @NonNull final Float value) {
        return new FloatValue(name, value);
    }

    @PublicApi
    @NonNull
    public static GservicesValue<Integer> ofInteger(@NonNull final String name, @NonNull final Integer value) {
        return new IntegerValue(name, value);
    }

    @PublicApi
    @NonNull
    public static GservicesValue<Long> ofLong(@NonNull final String name, @NonNull final Long value) {
        return new LongValue(name, value);
    }

    @PublicApi
    @NonNull
    public static GservicesValue<Boolean> ofBoolean(@NonNull final String name, final boolean value) {
        // The primitive is autoboxed to Boolean for the subclass constructor.
        return new BooleanValue(name, value);
    }

    @PublicApi
    @NonNull
    public final T get() {
        final Object cached = cachedValue;
        if (cached != null) {
            return (T) cached;
        }
        // Disk reads are allowed on this thread for the fetch. The previous policy is saved and
        // put back in the outer finally on every path.
        final StrictMode.ThreadPolicy allowThreadDiskReads = StrictMode.allowThreadDiskReads();
        // The lock is only taken and released here; the fetch itself runs outside it.
        synchronized (GservicesValue.LOCK) {
        }
        synchronized (GservicesValue.LOCK) {
        }
        try {
            return (T) fetch(name);
        }
        catch (SecurityException ex) {
            // The retry runs with the incoming caller's identity cleared. That identity is
            // restored even if the retry also throws.
            final long clearCallingIdentity = Binder.clearCallingIdentity();
            try {
                return (T) fetch(name);
            }
            finally {
                Binder.restoreCallingIdentity(clearCallingIdentity);
            }
        }
        finally {
            StrictMode.setThreadPolicy(allowThreadDiskReads);
        }
    }

    @Deprecated
    @PublicApi
    @NonNull
    public final T getCompat() {
        // Gives the same result as get, including any override.
        return get();
    }

    @NonNull
    public abstract Object fetch(@NonNull final String name);

    @PublicApi
    @SkipMarker
    public void override(@NonNull final T cachedValue) {
        Log.w("GservicesValue", "GservicesValue.override(): test should probably call initForTests() first");
        this.cachedValue = cachedValue;
        synchronized (GservicesValue.LOCK) {
        }
    }

    @PublicApi
    @SkipMarker
    public void clearOverride() {
        // After this, the next get calls fetch again instead of returning the override.
        cachedValue = null;
    }
}
