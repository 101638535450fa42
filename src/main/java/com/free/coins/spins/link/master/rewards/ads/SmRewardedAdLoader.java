/*
 * Keeps one shared rewarded ad and its load state behind a process-wide singleton. loadAd stores
 * the caller's callback, then answers at once from the cached ad, or with a failure when offline,
 * and otherwise hands off to requestAd. requestAd runs one network load at a time and reports the
 * result to whichever callback is registered when it completes. Loaded ads get a paid-event
 * listener that forwards revenue to AdRevenueTracker.
 */
package com.free.coins.spins.link.master.rewards.ads;

import ads.AdUnitConfig;

import app.util.AdRevenueTracker;
import app.util.AnalyticsTracker;
import app.util.DeviceUtils;
import app.util.LogUtils;

import android.content.Context;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

public class SmRewardedAdLoader extends AdLoader2 {
    /**
     * True from the start of a request until its load callback fires; while true, further
     * requestAd calls return without requesting.
     */
    public boolean loading;
    /**
     * Set by the activity while an ad is on screen; this class only stores it.
     */
    public boolean showing;

    /**
     * Cached loaded ad, handed to the next loadAd caller without a new request.
     */
    public RewardedAd rewardedAd;

    /**
     * The context of the first getInstance call builds the instance; once it exists, later calls
     * ignore their argument.
     */
    public static volatile SmRewardedAdLoader instance;

    public SmRewardedAdLoader(Context context) {
        super(context);
        showing = false;
        loading = false;
    }

    public static SmRewardedAdLoader getInstance(final Context context) {
        if (instance == null) {
            synchronized (SmRewardedAdLoader.class) {
                instance = new SmRewardedAdLoader(context);
            }
        }
        return instance;
    }

    public boolean isShowing() {
        return showing;
    }

    public void setShowing(boolean showing) {
        this.showing = showing;
    }

    public RewardedAd getRewardedAd() {
        return rewardedAd;
    }

    public void setRewardedAd(RewardedAd rewardedAd) {
        this.rewardedAd = rewardedAd;
    }

    public void loadAd(LoadCallback callback) {
        // Register the callback first so requestAd's asynchronous result reaches it; a later
        // loadAd replaces it, so only the most recent caller hears about a pending load.
        setCallback(callback);
        if (DeviceUtils.isNetworkConnected(context)) {
            if (rewardedAd != null) {
                LogUtils.debug("SMRewardedAd loadAdmobAds has loaded...");
                callback.onAdLoaded(rewardedAd);
                return;
            }
            requestAd();
        } else {
            LogUtils.debug("SMRewardedAd loadAdmobAds network fail or closed.");
            // The offline failure passes null rather than a LoadAdError.
            callback.onAdFailed(null);
        }
    }


    public void requestAd() {
        // A load is already in flight; the callback just registered by loadAd will receive its
        // result.
        if (loading) {
            LogUtils.debug("SMRewardedAd loadHighAdmobAd isLoading=" + loading);
            return;
        }
        loading = true;
        // Initializes the Mobile Ads SDK on every request; the completion listener does nothing,
        // and the load is issued without waiting for it.
        MobileAds.initialize(context, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
            }
        });
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(context, AdUnitConfig.getRewardedUnit(context), adRequest,
                new RewardedAdLoadCallback() {
                    @Override
                    public void onAdLoaded(@NonNull RewardedAd ad) {
                        LogUtils.debug("SMRewardedAd loadHighAdmobAd onAdLoaded");
                        ad.setOnPaidEventListener(new OnPaidEventListener() {
                            @Override
                            public void onPaidEvent(@NonNull AdValue adValue) {
                                AdRevenueTracker.getInstance(context).onPaidEvent(adValue);
                            }
                        });
                        // Cache the ad before notifying, so it is held even if no callback is
                        // registered; loading is cleared only after the callback returns.
                        rewardedAd = ad;
                        if (callback != null) {
                            callback.onAdLoaded(ad);
                        }
                        loading = false;
                        AnalyticsTracker.getInstance(context).logEvent("sm_Rewarded_load_high_suc");
                    }

                    @Override
                    public void onAdFailedToLoad(@NonNull LoadAdError loadAdError) {
                        LogUtils.debug("SMRewardedAd loadHighAdmobAd onAdFailedToLoad");
                        super.onAdFailedToLoad(loadAdError);
                        AnalyticsTracker.getInstance(context).logEvent("sm_Rewarded_load_high_fail");
                        // On failure the cached ad is left as it was.
                        if (callback != null) {
                            callback.onAdFailed(loadAdError);
                        }
                        loading = false;
                    }
                });
    }
}
