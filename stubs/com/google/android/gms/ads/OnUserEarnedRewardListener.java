/*
 * Stand-in for Google Mobile Ads (not served here; an ad service is not rebuilt): ads "load" on
 * the main thread unless a test calls MobileAds.setLoadsFail(true), and showing one runs its
 * full-screen callbacks in order. No ad is fetched or drawn.
 */
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem rewardItem);
}
