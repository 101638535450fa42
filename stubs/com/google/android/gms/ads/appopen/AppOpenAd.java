/*
 * Stand-in for Google Mobile Ads (not served here; an ad service is not rebuilt): ads "load" on
 * the main thread unless a test calls MobileAds.setLoadsFail(true), and showing one runs its
 * full-screen callbacks in order. No ad is fetched or drawn.
 */
package com.google.android.gms.ads.appopen;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenAd;
import com.google.android.gms.ads.MobileAds;

public class AppOpenAd extends FullScreenAd {
    public static final int APP_OPEN_AD_ORIENTATION_PORTRAIT = 1;

    public static void load(Context context, String adUnitId, AdRequest request, int orientation, AppOpenAdLoadCallback callback) {
        // The unit id, request and orientation are ignored here.
        MobileAds.deliver(new AppOpenAd(), callback);
    }

    public void show(Activity activity) {
        showWith(null);
    }

    public abstract static class AppOpenAdLoadCallback extends AdLoadCallback<AppOpenAd> {
    }
}
