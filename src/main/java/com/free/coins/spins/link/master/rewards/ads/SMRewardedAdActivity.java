/*
 * Shows a rewarded video ad as its own screen and reports back to the caller only when the user
 * earns the reward. onCreate shows a waiting panel, arms a 20-second timeout on TimeoutHandler and
 * asks the shared SmRewardedAdLoader for an ad. A load failure, the timeout, a dismissal or a
 * failed show all end in backResult, which finishes without setting a result. Only
 * onUserEarnedReward sets RESULT_OK with the caller's tag echoed back, and the overridden finish
 * always clears the loader's callback and cached ad, so the next visit requests a new one.
 */
package com.free.coins.spins.link.master.rewards.ads;

import app.util.AppUtils;
import app.util.LogUtils;
import app.util.PrefsHelper;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.free.coins.spins.link.master.rewards.R;
import com.free.coins.spins.link.master.rewards.ui.RootActivity;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;

import java.lang.ref.WeakReference;

public class SMRewardedAdActivity extends RootActivity {
    /**
     * Set once the reward is granted; it is only read for logging when the ad is dismissed.
     */
    private boolean isFinishAD;
    /**
     * Carries the timeout message (what == 0): startTimer posts it, while showRewardedVideo and
     * onDestroy remove it.
     */
    private final TimeoutHandler mHandler = new TimeoutHandler(this);


    /**
     * Caller-supplied label from the "extfrom" extra, returned unchanged in the result as "tag";
     * it becomes null if the intent lacks that extra.
     */
    private String tag = "";
    private LinearLayout ll_content;
    private RewardedAd rewardedAd;
    /**
     * Time of the last intercepted back press, compared by onKeyDown against the next one.
     */
    private long firstTime = 0;
    /**
     * False until the loader reports success or failure; while false, onKeyDown intercepts back
     * presses.
     */
    private boolean isLoadAd = false;

    /**
     * Static with a weak reference, so a delayed message still queued does not keep a finished
     * activity reachable.
     */
    public static class TimeoutHandler extends Handler {
        public WeakReference<SMRewardedAdActivity> activity;

        public TimeoutHandler(SMRewardedAdActivity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            SMRewardedAdActivity fAActivity = this.activity.get();
            // Only message 0 is handled; it arrives when 20 seconds pass without an ad being
            // shown.
            if (msg.what == 0) {
                fAActivity.timout();
            }
        }
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ui_activity_rewarded_ad);

        Intent intent = getIntent();
        if (intent != null) {
            tag = intent.getStringExtra("extfrom");
        }
        ll_content = findViewById(R.id.view_ll_content);
        // The timer is armed before the load starts, so a load that never calls back still ends
        // the screen.
        showWait();
        startTimer();
        LogUtils.debug("SMRewardedAdActivity onCreate tag=" + tag);
        logEvent("rewardedAd_ui_start");


        isLoadAd = false;
        loadRewardedAd();
    }


    /**
     * Runs from TimeoutHandler; tells the user nothing is available and closes without a result.
     */
    private void timout() {
        LogUtils.debug("SMRewardedAdActivity  timout");
        AppUtils.showToast(SMRewardedAdActivity.this, getString(R.string.text_no_data_alt));
        backResult();
    }

    // Gives up and closes the screen if no ad was shown within 20 seconds.
    private void startTimer() {
        mHandler.removeMessages(0);
        mHandler.sendEmptyMessageDelayed(0, 20 * 1000);
    }

    private void showWait() {
        if (ll_content != null) {
            ll_content.setVisibility(View.VISIBLE);
        }
    }

    private void closewait() {
        if (ll_content != null) {
            ll_content.setVisibility(View.GONE);
        }
    }


    private void loadRewardedAd() {
        if (rewardedAd == null) {
            // The loader answers at once with its cached ad if it holds one, otherwise after a
            // network request; without network it reports failure with a null error.
            SmRewardedAdLoader.getInstance(this).loadAd(new AdLoader2.LoadCallback() {
                @Override
                public void onAdFailed(LoadAdError error) {
                    super.onAdFailed(error);
                    AppUtils.showToast(SMRewardedAdActivity.this, getString(R.string.text_no_data_alt));
                    isLoadAd = true;
                    logEvent("rewardedAd_load_fail");
                    LogUtils.debug("SMRewardedAdActivity Ad failed to load");
                    closewait();
                    backResult();
                }

                @Override
                public void onAdLoaded(Object data) {
                    super.onAdLoaded(data);
                    isLoadAd = true;
                    logEvent("rewardedAd_load_suc");
                    LogUtils.debug("SMRewardedAdActivity Ad successfully loaded.");
                    // If the loader passes null, rewardedAd stays null and showRewardedVideo falls
                    // through to backResult.
                    if (data != null) {
                        rewardedAd = (RewardedAd) data;
                    }
                    closewait();
                    showRewardedVideo();
                }
            });
        }
    }

    private void showRewardedVideo() {
        // The screen may already be closing because of the timeout or the back key; in that case
        // it finishes instead of attaching the ad to a dead activity.
        if (rewardedAd == null || isFinishing() || isDestroyed()) {
            LogUtils.debug("SMRewardedAdActivity The rewarded ad wasn't ready yet.");
            backResult();
            return;
        }
        // Cancel the timeout now so it cannot close the screen underneath a playing ad.
        mHandler.removeMessages(0);
        FullScreenContentCallback fullScreenContentCallback = new FullScreenContentCallback() {
            @Override
            public void onAdClicked() {
                logEvent("rewardedAd_AdClicked");
                LogUtils.debug("SMRewardedAdActivity onAdClicked");
            }

            @Override
            public void onAdDismissedFullScreenContent() {
                // Clear the loader's showing flag that onAdShowedFullScreenContent set.
                SmRewardedAdLoader.getInstance(SMRewardedAdActivity.this).setShowing(false);
                logEvent("rewardedAd_AdDismissed");
                LogUtils.debug("SMRewardedAdActivity onAdDismissedFullScreenContent isFinishAd=" + isFinishAD);
                backResult();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError adError) {
                SmRewardedAdLoader.getInstance(SMRewardedAdActivity.this).setShowing(false);
                logEvent("rewardedAd_AdFailedToShow");
                LogUtils.debug("SMRewardedAdActivity onAdFailedToShowFullScreenContent adError=" + adError.toString());
                backResult();
            }

            @Override
            public void onAdImpression() {
                logEvent("rewardedAd_AdImpression");
                LogUtils.debug("SMRewardedAdActivity onAdImpression");
            }

            @Override
            public void onAdShowedFullScreenContent() {
                // Record when an ad was last shown and bump the stored total, e.g. a stored count
                // of 4 becomes 5.
                PrefsHelper.putLong(SMRewardedAdActivity.this, "xml_watch_reward_ad_time", System.currentTimeMillis());
                int times = PrefsHelper.getInt(getApplication(), "xml_watch_reward_ad_times", 0) + 1;
                PrefsHelper.putInt(getApplication(), "xml_watch_reward_ad_times", times);
                SmRewardedAdLoader.getInstance(SMRewardedAdActivity.this).setShowing(true);
                logEvent("rewardedAd_AdShowed");
                LogUtils.debug("SMRewardedAdActivity onAdShowedFullScreenContent");
            }
        };
        rewardedAd.setFullScreenContentCallback(fullScreenContentCallback);

        // The reward listener sets the result and finishes; if the dismissal callback runs
        // afterwards, its backResult calls finish again, and the RESULT_OK already set stays in
        // place.
        rewardedAd.show(this, new OnUserEarnedRewardListener() {
            @Override
            public void onUserEarnedReward(@NonNull RewardItem rewardItem) {
                logEvent("rewardedAd_UserEarnedReward");
                isFinishAD = true;
                LogUtils.debug("SMRewardedAdActivity onUserEarnedReward");
                Intent intent = new Intent();
                // Here "extfrom" carries the integer 1000, unlike the string extra that onCreate
                // reads under the same key.
                intent.putExtra("extfrom", 1000);
                intent.putExtra("tag", tag);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }


    /**
     * Finishes without calling setResult, so the caller gets the default cancelled result unless
     * onUserEarnedReward already set RESULT_OK.
     */
    private void backResult() {
        LogUtils.debug("SMRewardedAdActivity backResult result:");
        finish();
    }

    @Override
    public void finish() {
        // Detach this activity's callback so late loader answers do not reach a finished screen,
        // and drop the cached ad so an ad that has been shown is not offered again.
        SmRewardedAdLoader.getInstance(this).setCallback(null);
        SmRewardedAdLoader.getInstance(this).setRewardedAd(null);
        super.finish();
        overridePendingTransition(-1, -1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Remove the pending timeout so it cannot fire after destruction.
        mHandler.removeMessages(0);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only a first, non-repeated back press while the ad is still loading is intercepted; once
        // loading has ended, back gets the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK
                && event.getRepeatCount() == 0
                && !isLoadAd) {
            long secondTime = System.currentTimeMillis();
            boolean consumed = false;
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // Two back presses less than 50 ms apart close the screen: presses at t=1000 and
                // t=1030 finish, while 1000 then 1200 just record 1200 and swallow the press.
                if (secondTime - this.firstTime < 50L) {
                    this.finish();
                } else {
                    this.firstTime = System.currentTimeMillis();
                }

                consumed = true;
            }

            return consumed;
        }
        return super.onKeyDown(keyCode, event);
    }
}
