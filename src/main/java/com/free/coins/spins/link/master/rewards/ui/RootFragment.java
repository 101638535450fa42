/*
 * Gives the tab fragments a logEvent helper; it uses requireContext, so it throws when called
 * while the fragment is detached.
 */
package com.free.coins.spins.link.master.rewards.ui;

import androidx.fragment.app.Fragment;

import app.util.AnalyticsTracker;

/**
 * Base of the main screen's tabs.
 */
public class RootFragment extends Fragment {

    public void logEvent(String event) {
        AnalyticsTracker.getInstance(requireContext()).logEvent(event);
    }
}
