/*
 * onCreate takes the manager's ad and either returns at once when there is none or registers a
 * callback and shows it. The shown event stores the time and a raised count in prefs and marks the
 * manager as showing; dismissal or a failure to show clears that mark and ends in backResult, the
 * screen's only exit.
 */
package com.free.coins.spins.link.master.rewards.ads;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;

import com.free.coins.spins.link.master.rewards.R;
import com.free.coins.spins.link.master.rewards.ui.RootActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.util.LogUtils;
import app.util.PrefsHelper;

/**
 * Shows the loaded interstitial, counts it where AdShowHelper reads the interval and the day's
 * count, and always returns RESULT_OK with the int "extfrom" it was started with, so the screen
 * behind it goes on.
 */
public class GGInterstitialAdActivity extends RootActivity {
    private int extFrom;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_activity_rewarded_ad);
        // 0 when the starter passed no extra; it is only echoed back.
        extFrom = getIntent().getIntExtra("extfrom", 0);
        logEvent("interAd_ui_start");
        InterstitialAdManager manager = InterstitialAdManager.getInstance(this);
        // Taking the ad empties the manager's slot, so the same ad can't be shown twice and
        // preloadAd may load the next.
        InterstitialAd ad = manager.takeAd();
        if (ad == null) {
            // With no ad the screen finishes at once with the same result, so the caller never
            // waits.
            backResult();
            return;
        }
        // Registered before show so the shown event can't be missed.
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                // The interval is measured from when the ad appeared, not from its dismissal.
                PrefsHelper.putLong(GGInterstitialAdActivity.this, "xml_watch_inter_ad_time", System.currentTimeMillis());
                // A stored count of 2 becomes 3; resetData sets it back to 0 on a new day.
                int times = PrefsHelper.getInt(GGInterstitialAdActivity.this, "xml_watch_inter_ad_times", 0) + 1;
                PrefsHelper.putInt(GGInterstitialAdActivity.this, "xml_watch_inter_ad_times", times);
                // Keeps isAdAvailable false while this ad is on screen.
                manager.setShowing(true);
                logEvent("interAd_AdShowed");
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                manager.setShowing(false);
                logEvent("interAd_AdDismissed");
                backResult();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                // An ad that never appeared is not counted, since only the shown event writes the
                // prefs.
                manager.setShowing(false);
                LogUtils.debug("GGInterstitialAdActivity failed to show: " + adError);
                backResult();
            }
        });
        ad.show(this);
    }

    private void backResult() {
        Intent data = new Intent();
        data.putExtra("extfrom", extFrom);
        setResult(RESULT_OK, data);
        finish();
    }
}
