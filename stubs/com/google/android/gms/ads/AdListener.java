/*
 * Stand-in for Google Mobile Ads (not served here; an ad service is not rebuilt): ads "load" on
 * the main thread unless a test calls MobileAds.setLoadsFail(true), and showing one runs its
 * full-screen callbacks in order. No ad is fetched or drawn.
 */
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
