/*
 * preloadAd starts at most one load, and only with a network and for a non-VIP user; the load
 * callbacks store the ad and clear the loading flag. Screens ask isAdAvailable before starting
 * GGInterstitialAdActivity, which takes the ad with takeAd and sets showing while it is on screen.
 * The singleton's held ad and its two flags are this shared state.
 */
package com.free.coins.spins.link.master.rewards.ads;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import ads.AdUnitConfig;
import app.util.ActionTracker;
import app.util.AdRevenueTracker;
import app.util.AnalyticsTracker;
import app.util.DeviceUtils;
import app.util.LogUtils;

/**
 * Loads and holds one interstitial ad for GGInterstitialAdActivity to show. No interstitial is
 * loaded or offered while the user is VIP (subscribed, or in time won without ads).
 */
public class InterstitialAdManager extends AdLoader2 {
    /**
     * Volatile for the double-checked locking in getInstance.
     */
    private static volatile InterstitialAdManager instance;
    private InterstitialAd interstitialAd;
    /**
     * Blocks a second request while one is in flight; both load callbacks clear it.
     */
    private boolean loading;
    private boolean showing;

    public InterstitialAdManager(Context context) {
        super(context);
    }

    public static InterstitialAdManager getInstance(Context context) {
        if (instance == null) {
            synchronized (InterstitialAdManager.class) {
                if (instance == null) {
                    instance = new InterstitialAdManager(context);
                }
            }
        }
        return instance;
    }

    public boolean isAdAvailable() {
        // VIP is checked when asked, so an ad loaded earlier is held but not offered once the user
        // becomes VIP.
        return interstitialAd != null && !showing && !ActionTracker.isVip(context);
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }

    public void preloadAd() {
        // Nothing to do while a load runs or an ad is already held.
        if (loading || interstitialAd != null) {
            return;
        }
        // No flag is set on this path, so a later call tries again.
        if (!DeviceUtils.isNetworkConnected(context) || ActionTracker.isVip(context)) {
            LogUtils.debug("InterstitialAdManager preloadAd network fail or closed.");
            return;
        }
        loading = true;
        // The empty listener means the load below starts without waiting for initialization to
        // finish.
        MobileAds.initialize(context, initializationStatus -> {
        });
        InterstitialAd.load(context, AdUnitConfig.getInterstitialAdUnit(context), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull InterstitialAd ad) {
                        // Attached before the ad is stored, so every shown ad reports its paid
                        // events.
                        ad.setOnPaidEventListener(adValue -> AdRevenueTracker.getInstance(context).onPaidEvent(adValue));
                        interstitialAd = ad;
                        loading = false;
                        AnalyticsTracker.getInstance(context).logEvent("inter_ad_load_suc");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        // The slot stays empty and nothing retries by itself; the next preloadAd
                        // call loads again.
                        loading = false;
                        AnalyticsTracker.getInstance(context).logEvent("inter_ad_load_fail");
                    }
                });
    }

    /** Hands out the loaded ad, which shows once; the next preloadAd loads another. */
    public InterstitialAd takeAd() {
        // null when no ad is held.
        InterstitialAd ad = interstitialAd;
        interstitialAd = null;
        return ad;
    }
}
