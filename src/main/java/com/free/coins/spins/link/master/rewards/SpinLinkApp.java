package com.free.coins.spins.link.master.rewards;

import android.app.Application;

import com.free.coins.spins.link.master.rewards.bean.DailyReward;

import java.util.List;

import remoteconfig.RemoteConfig;

/**
 * The application: keeps the day's reward list loaded at start, and whether it holds a new
 * reward the user has not seen yet.
 */
public class SpinLinkApp extends Application {
    /**
     * Null until the list is first set.
     */
    private List<DailyReward> dailyRewards;
    /**
     * False until set.
     */
    private boolean dailyRewardNew;

    @Override
    public void onCreate() {
        super.onCreate();
        // Remote config starts before any screen of the process.
        RemoteConfig.initialize(this);
    }

    public List<DailyReward> getDailyRewards() {
        return dailyRewards;
    }

    public void setDailyRewards(List<DailyReward> dailyRewards) {
        this.dailyRewards = dailyRewards;
    }

    public boolean isDailyRewardNew() {
        return dailyRewardNew;
    }

    public void setDailyRewardNew(boolean dailyRewardNew) {
        this.dailyRewardNew = dailyRewardNew;
    }
}
