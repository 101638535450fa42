package app.util;

import android.util.Log;

/**
 * The app's log, under one tag.
 */
public class LogUtils {
    /**
     * One tag, so the whole app's log can be filtered at once.
     */
    public static final String TAG = "SpinLink";

    public static void debug(String msg) {
        Log.d(TAG, msg);
    }

    public static void warn(String msg) {
        Log.w(TAG, msg);
    }
}
