/*
 * Loads and caches one native ad for a shared singleton through the Google Mobile Ads SDK. loadAds
 * hands a cached ad to the listener at once; otherwise it requests a new ad and passes the result,
 * or null on failure, to the listener. Analytics events are tagged with the calling context's
 * simple class name. The cache is cleared when the ad records an impression, so a later loadAds
 * fetches a fresh ad. Offline devices and pro subscribers get no request and no listener call.
 */
package ads;

import app.util.AnalyticsTracker;
import app.util.AdRevenueTracker;
import app.util.DeviceUtils;
import app.util.LogUtils;
import subscription.SubsPayHelper;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdManager {

    /**
     * The one shared instance, created on first use by getInstance.
     */
    private static volatile NativeAdManager instance;
    private boolean loading = false;
    private NativeAd nativeAd;

    public static NativeAdManager getInstance() {
        if (instance == null) {
            synchronized (NativeAdManager.class) {
                instance = new NativeAdManager();
            }
        }
        return instance;
    }

    /**
     * Returns the cached ad, or null; reading it does not clear the cache.
     */
    public NativeAd getNativeAd(){
        return nativeAd;
    }

    public void loadAds(Context context, NativeAdListener listener) {
        // For a context of class HomeActivity, the load event becomes
        // native_ad_loaded_HomeActivity.
        String fromName = context.getClass().getSimpleName();
        LogUtils.debug("SMNativeAd loadAds mNativeAd fromName=" + fromName);
        // A call made while a request is in flight returns without calling its listener; only the
        // listener that started the request receives the result.
        if (loading) {
            LogUtils.debug("SMNativeAd loadAd  loading.");
            return;
        }
        if(!DeviceUtils.isNetworkConnected(context)||SubsPayHelper.isProVersion(context)){
            LogUtils.debug("SMNativeAd loadAds network fail or closed.");
            return;
        }
        // This check comes after the network and pro check, so an offline or pro caller gets
        // nothing even when an ad is cached.
        if (nativeAd != null) {
            LogUtils.debug("SMNativeAd loadAds mNativeAd isload.");
            if(listener!=null) listener.onAdLoaded(nativeAd);
            return;
        }
        loading = true;
        // Initialize the Google Mobile Ads SDK.
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {

            }
        });
        AdLoader adLoader = new AdLoader.Builder(context, AdUnitConfig.getNativeUnit(context))
                .forNativeAd(new NativeAd.OnNativeAdLoadedListener() {
                    @Override
                    public void onNativeAdLoaded(NativeAd nativeAds) {
                        AnalyticsTracker.getInstance(context).logEvent("native_ad_loaded_"+fromName);
                        LogUtils.debug("SMNativeAd onNativeAdLoaded nativeAd="+nativeAds);
                        // Reset before the listener runs, so the listener itself can call loadAds
                        // again.
                        loading = false;
                        // Only a non-null ad is cached and given a paid listener, but the listener
                        // below receives the value as delivered.
                        if (nativeAds != null) {
                            nativeAd = nativeAds;
                            nativeAd.setOnPaidEventListener(new OnPaidEventListener() {
                                @Override
                                public void onPaidEvent(@NonNull AdValue adValue) {
                                    AdRevenueTracker.getInstance(context).onPaidEvent(adValue);
                                }
                            });
                        }
                        if(listener != null) listener.onAdLoaded(nativeAds);
                    }
                }).withAdListener(new AdListener() {
                    @Override
                    public void onAdClicked() {
                        super.onAdClicked();
                        LogUtils.debug("SMNativeAd onAdClicked nativeAd=");
                        AnalyticsTracker.getInstance(context).logEvent("native_ad_click_"+fromName);
                    }

                    @Override
                    public void onAdClosed() {
                        super.onAdClosed();
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        AnalyticsTracker.getInstance(context).logEvent("native_ad_fail_"+fromName);
                        LogUtils.debug("SMNativeAd onAdFailedToLoad nativeAd=");
                        loading = false;
                        // Failure is reported as null through the same callback, so every listener
                        // must handle null.
                        if(listener != null) listener.onAdLoaded(null);
                    }

                    @Override
                    public void onAdImpression() {
                        LogUtils.debug("SMNativeAd onAdImpression nativeAd=");
                        super.onAdImpression();
                        AnalyticsTracker.getInstance(context).logEvent("native_ad_show_"+fromName);
                        // Dropping the cache after an impression makes the next loadAds request a
                        // new ad instead of handing out one already seen.
                        nativeAd = null;
                    }

                    @Override
                    public void onAdLoaded() {
                        super.onAdLoaded();
                        LogUtils.debug("SMNativeAd onAdLoaded nativeAd=");
                    }

                    @Override
                    public void onAdOpened() {
                        super.onAdOpened();
                    }
                })
                .build();
        // The request runs asynchronously; results arrive only through the callbacks above.
        adLoader.loadAd(new AdRequest.Builder().build());
    }
}
