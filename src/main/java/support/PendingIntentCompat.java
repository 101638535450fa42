/*
 * Holds a flag chosen once at class load from the platform's SDK level and codename, plus a
 * pass-through to PendingIntent.getActivity. Example: API level 30 with codename "S" yields
 * FLAG_MUTABLE, while codename "REL" has length 3 and yields 0.
 */
package support;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Compat for {@link android.app.PendingIntent}.
 */
public final class PendingIntentCompat {
    // FLAG_MUTABLE on S and later, including S previews that still report API level 30.
    public static final int IMMUTABLE_FLAG =
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S
                    || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                            && Build.VERSION.CODENAME.length() == 1
                            && Build.VERSION.CODENAME.charAt(0) >= 'S'
                            && Build.VERSION.CODENAME.charAt(0) <= 'Z')
                    ? PendingIntent.FLAG_MUTABLE
                    : 0;

    public static PendingIntent getActivityPendingIntent(
            Context context, int requestCode, Intent intent, int flags) {
        // The flags are passed on as given; IMMUTABLE_FLAG is not added here, so callers combine
        // it themselves.
        return PendingIntent.getActivity(context, requestCode, intent, flags);
    }

}
