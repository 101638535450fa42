/*
 * Keeps a single cached app-open ad in a shared singleton. loadAd fetches one through the Google
 * Mobile Ads SDK unless a request is in flight, an ad is already cached, the device is offline or
 * the user is a pro subscriber. showAdIfAvailable presents the cached ad and reports the outcome
 * through ResultCallback. A cached ad stays usable for four hours after loading. Dismissal or a
 * show failure clears it, so loadAd must run again before the next show. When an ad appears it
 * also stamps the interstitial timestamp that AdShowHelper checks.
 */
package ads;

import app.util.AnalyticsTracker;
import app.util.AdRevenueTracker;
import app.util.DeviceUtils;
import app.util.LogUtils;
import subscription.SubsPayHelper;
import app.util.PrefsHelper;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.Date;

public class AppOpenAdManager {
    /**
     * The one shared instance, created on first use by getInstance.
     */
    private static volatile AppOpenAdManager instance;
    /**
     * Epoch milliseconds of the last successful load; 0 until the first ad arrives.
     */
    private long loadTime = 0;
    /**
     * True while a request is in flight. loadAd checks it to refuse a second request, and both
     * load callbacks reset it.
     */
    private boolean loading = false;
    private AppOpenAd appOpenAd;
    /** Keep track of if an ad is already showing to prevent overlapping ad shows */
    private boolean showing;

    public static AppOpenAdManager getInstance() {
        if (instance == null) {
            synchronized (AppOpenAdManager.class) {
                instance = new AppOpenAdManager();
            }
        }
        return instance;
    }

    public boolean isAdAvailable() {
        // Both checks are needed because the ad reference outlives its four-hour window. An ad
        // loaded 3 h 59 m ago is available; one loaded exactly 4 h ago is not, because the
        // comparison is strict.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    /**
     * Utility method to check if ad was loaded less than n hours ago.
     *
     * @param numHours the number of hours that have passed
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        long dateDifference = (new Date()).getTime() - loadTime;
        long numMilliSecondsPerHour = 3600000;
        // For 4 hours the limit is 3600000 × 4 = 14400000 ms.
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /** Request an ad. */
    public void loadAd(Context context) {
        // Returns without any callback, and a valid cached ad is never replaced by a new request.
        if(loading||isAdAvailable()){
            LogUtils.debug("SMAppOpenAd loadAd  loaded.");
            return;
        }
        // Offline devices and pro users never send a request, and loading stays false so a later
        // call can try again.
        if(!DeviceUtils.isNetworkConnected(context)||SubsPayHelper.isProVersion(context)){
            LogUtils.debug("SMAppOpenAd loadAds network fail or closed.");
            return;
        }
        // Set before the request starts, so a second call during the request stops at the first
        // check.
        loading = true;
        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        AdRequest request = new AdRequest.Builder().build();
        // The load is issued straight after the initialize call, without waiting for its empty
        // completion listener.
        AppOpenAd.load(
                context,
                AdUnitConfig.getOpenAdUnit(context),
                request,
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull AppOpenAd ad) {
                        LogUtils.debug("SMAppOpenAd was loaded.");
                        ad.setOnPaidEventListener(new OnPaidEventListener() {
                            @Override
                            public void onPaidEvent(@NonNull AdValue adValue) {
                                // Each paid event of this ad is forwarded to the revenue tracker.
                                AdRevenueTracker.getInstance(context).onPaidEvent(adValue);
                            }
                        });
                        appOpenAd = ad;
                        loading = false;
                        // Starts the four-hour window that isAdAvailable measures.
                        loadTime = (new Date()).getTime();
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        LogUtils.debug("SMAppOpenAd ==="+loadAdError.getMessage());
                        // On failure the cache stays empty and nothing retries here; the next
                        // loadAd call starts a fresh request.
                        loading = false;
                    }
                });
    }

    /** Shows the ad if one isn't already showing. */
    public void showAdIfAvailable(@NonNull final Activity activity, @NonNull final ResultCallback callback) {

        // If the app open ad is already showing, do not show the ad again.
        if (showing) {
            // No callback is invoked on this path, unlike the exits below.
            LogUtils.debug("SMAppOpenAd The app open ad is already showing.");
            return;
        }
        // These exits report false through the callback so the caller can continue without an ad.
        if(!DeviceUtils.isNetworkConnected(activity)||SubsPayHelper.isProVersion(activity)){
            LogUtils.debug("SMAppOpenAd loadAds network fail or closed. isProVersion");
            if(callback != null) callback.onResult(false);
            return;
        }
        // If the app open ad is not available yet, invoke the callback.
        if (!isAdAvailable()) {
            LogUtils.debug("SMAppOpenAd The app open ad is not ready yet.");
            if(callback != null) callback.onResult(false);
            return;
        }

        // The callback is attached before show so that this show's events reach it.
        appOpenAd.setFullScreenContentCallback(
                new FullScreenContentCallback() {
                    @Override
                    public void onAdDismissedFullScreenContent() {
                        LogUtils.debug("SMAppOpenAd Ad dismissed fullscreen content.");
                        // Clearing the reference makes isAdAvailable false until loadAd succeeds
                        // again.
                        appOpenAd = null;
                        showing = false;
                        AnalyticsTracker.getInstance(activity).logEvent("OpenAd_Dismissed");
                        // true is reported only after an ad was shown and the user dismissed it.
                        if(callback != null) callback.onResult(true);
                    }

                    @Override
                    public void onAdFailedToShowFullScreenContent(@NonNull AdError adError) {
                        LogUtils.debug("SMAppOpenAd "+adError.getMessage());
                        appOpenAd = null;
                        showing = false;
                        AnalyticsTracker.getInstance(activity).logEvent("OpenAd_fail_show");
                        if(callback != null) callback.onResult(false);
                    }

                    @Override
                    public void onAdShowedFullScreenContent() {
                        LogUtils.debug("SMAppOpenAd Ad showed fullscreen content.");
                        AnalyticsTracker.getInstance(activity).logEvent("OpenAd_showed");
                        // Writes the interstitial timestamp key, so AdShowHelper's interstitial
                        // cooldown restarts after an app-open ad as well.
                        PrefsHelper.putLong(activity,"xml_watch_inter_ad_time",System.currentTimeMillis());
                    }
                });
        // Set just before show, and cleared only in the dismiss and failure callbacks.
        showing = true;
        appOpenAd.show(activity);
    }
}
