/*
 * Holds one eagerly created WakeLockLogger exposed by getInstance; each of its five logging
 * methods has an empty body, so calls through it record nothing.
 */
package connection.tracker;

import annotations.PublicApi;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import java.util.List;

@PublicApi
@Deprecated
public class WakeLockLogger {
    /**
     * The field is public and non-final, so getInstance returns whatever object it holds at the
     * time of the call.
     */
    public static WakeLockLogger instance = new WakeLockLogger();

    @PublicApi
    @NonNull
    public static WakeLockLogger getInstance() {
        return instance;
    }

    /**
     * Arguments are accepted and discarded; the binding, acquire, release, timed release and
     * intent variants all return without side effects.
     */
    @PublicApi
    public void logBindingEvent(@NonNull Context context, @NonNull Intent intent, @NonNull String str, @NonNull String str2, @NonNull String str3, int i, @NonNull String str4) {
    }

    @PublicApi
    public void logWakeLockAcquire(@NonNull Context context, @NonNull String str, @NonNull String str2, @NonNull String str3, int i, @NonNull List<String> list, boolean z, long j) {
    }

    @PublicApi
    public void logWakeLockRelease(@NonNull Context context, @NonNull String str, int i, @NonNull String str2, @NonNull String str3, @NonNull String str4, int i2, @NonNull List<String> list) {
    }

    @PublicApi
    public void logIntent(@NonNull Context context, @NonNull Intent intent) {
    }

    @PublicApi
    public void logWakeLockReleaseTimed(@NonNull Context context, @NonNull String str, int i, @NonNull String str2, @NonNull String str3, @NonNull String str4, int i2, @NonNull List<String> list, long j) {
    }
}
