/*
 * Stand-in for Google Mobile Ads (not served here; an ad service is not rebuilt): ads "load" on
 * the main thread unless a test calls MobileAds.setLoadsFail(true), and showing one runs its
 * full-screen callbacks in order. No ad is fetched or drawn.
 */
package com.google.android.gms.ads;

/** What the stand-in's app-open, interstitial and rewarded ads share: one show each. */
public abstract class FullScreenAd {
    private FullScreenContentCallback callback;
    private OnPaidEventListener paidListener;
    private boolean shown;

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    public void setOnPaidEventListener(OnPaidEventListener listener) {
        this.paidListener = listener;
    }

    /** Shown, impression (and its paid event), then the reward if any, then dismissed. */
    protected void showWith(Runnable reward) {
        MobileAds.post(() -> {
            FullScreenContentCallback cb = callback != null ? callback : new FullScreenContentCallback() {
            };
            if (shown) {
                cb.onAdFailedToShowFullScreenContent(new AdError(1, "The ad has already been shown."));
                return;
            }
            shown = true;
            cb.onAdShowedFullScreenContent();
            cb.onAdImpression();
            if (paidListener != null) {
                paidListener.onPaidEvent(new AdValue(0, "USD"));
            }
            if (reward != null) {
                reward.run();
            }
            cb.onAdDismissedFullScreenContent();
        });
    }
}
