package com.free.coins.spins.link.master.rewards.ads;

import android.content.Context;

import com.google.android.gms.ads.LoadAdError;

import app.util.LogUtils;

/**
 * Base of the app's ad loaders: the application context they load with and the callback that
 * hears the current load's result.
 */
public class AdLoader2 {
    public Context context;
    /**
     * Null until set. setCallback replaces it rather than adding another.
     */
    public LoadCallback callback;

    public AdLoader2(Context context) {
        // The application context, so a loader kept for the process holds no screen.
        this.context = context.getApplicationContext();
    }

    public void setCallback(LoadCallback callback) {
        this.callback = callback;
    }

    /**
     * The default handlers only log, so subclasses override what they need.
     */
    public static class LoadCallback {
        public void onAdLoaded(Object ad) {
            LogUtils.debug("AdLoader2 onAdLoaded ad=" + ad);
        }

        public void onAdFailed(LoadAdError error) {
            LogUtils.debug("AdLoader2 onAdFailed error=" + error);
        }
    }
}
