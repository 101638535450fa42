package com.free.coins.spins.link.master.rewards.ui;

import com.free.coins.spins.link.master.rewards.SpinLinkApp;
import com.free.coins.spins.link.master.rewards.bean.DailyReward;

import java.util.List;

/**
 * The lucky spin of the newest day's links, as loaded at start (the home menu's lucky entry).
 */
public class LuckyActivity extends SpinLuckyActivity {

    @Override
    protected DailyReward loadReward() {
        // The first entry is taken as the newest day. A null or empty list gives null, and the
        // spin screen then disables play.
        List<DailyReward> rewards = ((SpinLinkApp) getApplication()).getDailyRewards();
        return rewards == null || rewards.isEmpty() ? null : rewards.get(0);
    }
}
