package app.util;

import android.content.Context;
import android.util.Log;

/**
 * The app's analytics: each event name goes to the log under the tag "Analytics".
 */
public class AnalyticsTracker {
    public static final String TAG = "Analytics";
    private static volatile AnalyticsTracker instance;

    /**
     * The context is not used. There is one shared instance per process.
     */
    public static AnalyticsTracker getInstance(Context context) {
        if (instance == null) {
            synchronized (AnalyticsTracker.class) {
                if (instance == null) {
                    instance = new AnalyticsTracker();
                }
            }
        }
        return instance;
    }

    public void logEvent(String event) {
        // Logged at info level, so events appear only in the device log.
        Log.i(TAG, event);
    }
}
