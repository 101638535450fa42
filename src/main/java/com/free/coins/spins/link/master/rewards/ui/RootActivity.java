package com.free.coins.spins.link.master.rewards.ui;

import androidx.appcompat.app.AppCompatActivity;

import com.free.coins.spins.link.master.rewards.ads.InterstitialAdManager;

import app.util.AnalyticsTracker;

/**
 * Base of the app's screens.
 */
public class RootActivity extends AppCompatActivity {

    public void logEvent(String event) {
        // Logs through the shared tracker, with this activity as the context.
        AnalyticsTracker.getInstance(this).logEvent(event);
    }

    /** Loads the interstitial that the screen may show when it is left. */
    public void preloadAdmobAds() {
        // Uses the shared manager instance. The ad is only loaded here, not shown.
        InterstitialAdManager.getInstance(this).preloadAd();
    }
}
