package connection.tracker;

import annotations.PublicApi;

import android.os.PowerManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;

/**
 * Builds wake-lock tags unique per process and lock object.
 */
@PublicApi
@Deprecated
public class WakeLockKeys {
    @PublicApi
    @NonNull
    public static String createTag(@NonNull PowerManager.WakeLock wakeLock, @NonNull String str) {
        // process id in the high 32 bits, identity hash of the lock in the low bits
        String key = String.valueOf((long) android.os.Process.myPid() << 32 | System.identityHashCode(wakeLock));
        // Null or empty str gives no suffix. Example: pid 5 and hash 7 give 5<<32|7 = 21474836487.
        String suffix = true == TextUtils.isEmpty(str) ? "" : str;
        return String.valueOf(key).concat(String.valueOf(suffix));
    }
}
