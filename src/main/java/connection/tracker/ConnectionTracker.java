/*
 * Wraps Context.bindService and unbindService behind a process-wide singleton, refusing to bind
 * into packages flagged stopped and recording each bound ServiceConnection in a concurrent map.
 * unbind looks the connection up there to unbind the stored object and drop the entry, while
 * connections implementing BindingMarker never enter the map. Pair bind or bindWithName with
 * unbind or unbindQuietly on the same connection so entries do not linger.
 */
package connection.tracker;

import annotations.PublicApi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;

import nullness.NullableAnnotation;

import app.permission.PackageHelperProvider;

import common.internal.BindingMarker;
import common.internal.Preconditions;

import app.compat.SkipMarker;
import app.compat.SdkVersion;

@PublicApi
public class ConnectionTracker {

    /**
     * Maps each tracked ServiceConnection to itself; entries are added just before binding and
     * removed on a failed bind or in unbind.
     */
    @NonNull
    @SkipMarker
    public ConcurrentHashMap serviceConnections = new ConcurrentHashMap();

    public static final Object lock = new Object();

    @NullableAnnotation
    public static volatile ConnectionTracker instance = null;

    /**
     * The executor overload runs only on API 29 or later with a non-null executor; otherwise the
     * plain three-argument bindService is used.
     */
    public static final boolean bindService(Context context, Intent intent, ServiceConnection serviceConnection, int flags, @NullableAnnotation Executor executor) {
        return (!SdkVersion.isAtLeastApi29() || executor == null) ? context.bindService(intent, serviceConnection, flags) : context.bindService(intent, flags, executor, serviceConnection);
    }

    @PublicApi
    @NonNull
    public static ConnectionTracker getInstance() {
        // Double-checked locking on the volatile field: the second test inside the lock stops two
        // racing threads from each creating a tracker.
        if (instance == null) {
            synchronized (lock) {
                if (instance == null) {
                    instance = new ConnectionTracker();
                }
            }
        }
        ConnectionTracker connectionTracker = instance;
        Preconditions.checkNotNull(connectionTracker);
        return connectionTracker;
    }

    public static void unbindServiceSafely(Context context, ServiceConnection serviceConnection) {
        // Unbinding a connection that is not registered, such as a second unbind, throws; these
        // three exception types are swallowed.
        try {
            context.unbindService(serviceConnection);
        } catch (IllegalArgumentException | IllegalStateException | NoSuchElementException unused) {
        }
    }

    public static boolean isNotBindingMarker(ServiceConnection serviceConnection) {
        return !(serviceConnection instanceof BindingMarker);
    }

    public final boolean bindInternal(Context context, String bindingName, Intent intent, ServiceConnection serviceConnection, int flags, boolean z, @NullableAnnotation Executor executor) {
        ComponentName component = intent.getComponent();
        if (component != null) {
            String packageName = component.getPackageName();
            "com.google.android.gms".equals(packageName);
            // A package whose ApplicationInfo has FLAG_STOPPED set is refused with false before
            // binding; if the lookup throws NameNotFoundException the check is skipped and binding
            // proceeds.
            try {
                if ((PackageHelperProvider.getPackageHelper(context).getApplicationInfo2(packageName, 0).flags & ApplicationInfo.FLAG_STOPPED) != 0) {
                    Log.w("ConnectionTracker", "Attempted to bind to a service in a STOPPED package.");
                    return false;
                }
            } catch (PackageManager.NameNotFoundException unused) {
            }
        }
        boolean bound;
        if (isNotBindingMarker(serviceConnection)) {
            // Key and value are the same object, so existing differs from serviceConnection only
            // when a distinct but equal() connection is already tracked; rebinding the same
            // instance logs nothing.
            ServiceConnection existing = (ServiceConnection) this.serviceConnections.putIfAbsent(serviceConnection, serviceConnection);
            if (existing != null && serviceConnection != existing) {
                Log.w("ConnectionTracker", String.format("Duplicate binding with the same ServiceConnection: %s, %s, %s.", serviceConnection, bindingName, intent.getAction()));
            }
            // On an exception or a false result the entry added above is removed, so a connection
            // whose bind failed is not left in the map.
            try {
                bound = bindService(context, intent, serviceConnection, flags, executor);
            } catch (Throwable e) {
                this.serviceConnections.remove(serviceConnection, serviceConnection);
                throw e;
            }
            if (!bound) {
                this.serviceConnections.remove(serviceConnection, serviceConnection);
                return false;
            }
        } else {
            bound = bindService(context, intent, serviceConnection, flags, executor);
        }
        return bound;
    }

    @PublicApi
    public boolean bind(@NonNull Context context, @NonNull Intent intent, @NonNull ServiceConnection serviceConnection, int flags) {
        // The context's class name serves as the binding name, which bindInternal uses only in the
        // duplicate warning; no executor is passed.
        return bindInternal(context, context.getClass().getName(), intent, serviceConnection, flags, true, null);
    }

    @PublicApi
    public void unbind(@NonNull Context context, @NonNull ServiceConnection serviceConnection) {
        // Tracked connections are unbound through the stored object and the entry is removed in
        // finally even if unbinding throws; the return skips the direct unbind below, which
        // handles untracked and BindingMarker connections.
        if (isNotBindingMarker(serviceConnection) && this.serviceConnections.containsKey(serviceConnection)) {
            try {
                unbindServiceSafely(context, (ServiceConnection) this.serviceConnections.get(serviceConnection));
                return;
            } finally {
                this.serviceConnections.remove(serviceConnection);
            }
        }
        unbindServiceSafely(context, serviceConnection);
    }

    @PublicApi
    public void unbindQuietly(@NonNull Context context, @NonNull ServiceConnection serviceConnection) {
        // Swallows IllegalArgumentException escaping unbind; any other exception still propagates.
        try {
            unbind(context, serviceConnection);
        } catch (IllegalArgumentException unused) {
        }
    }

    public final boolean bindWithName(@NonNull Context context, @NonNull String bindingName, @NonNull Intent intent, @NonNull ServiceConnection serviceConnection, int flags, @NullableAnnotation Executor executor) {
        return bindInternal(context, bindingName, intent, serviceConnection, flags, true, executor);
    }
}
