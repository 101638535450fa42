/*
 * A lazily made, process-wide instance turns each paid ad value into a log line and an analytics
 * event named from its currency and amount.
 */
package app.util;

import android.content.Context;

import com.google.android.gms.ads.AdValue;

/**
 * Reports the revenue of each paid ad event to the app's analytics.
 */
public class AdRevenueTracker {
    private static volatile AdRevenueTracker instance;
    private final Context context;

    private AdRevenueTracker(Context context) {
        // The application context, so the long-lived instance holds no screen.
        this.context = context.getApplicationContext();
    }

    public static AdRevenueTracker getInstance(Context context) {
        // Double-checked locking; the volatile field makes the finished instance visible to other
        // threads.
        if (instance == null) {
            synchronized (AdRevenueTracker.class) {
                if (instance == null) {
                    instance = new AdRevenueTracker(context);
                }
            }
        }
        return instance;
    }

    public void onPaidEvent(AdValue adValue) {
        LogUtils.debug("AdRevenueTracker onPaidEvent micros=" + adValue.getValueMicros() + ";currency:" + adValue.getCurrencyCode());
        // A value of 1.5 dollars comes as 1500000 micros in "USD", giving the event
        // "ad_revenue_USD_1500000"; each distinct amount makes its own event name.
        AnalyticsTracker.getInstance(context).logEvent("ad_revenue_" + adValue.getCurrencyCode() + "_" + adValue.getValueMicros());
    }
}
