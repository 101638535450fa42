package com.free.coins.spins.link.master.rewards.ui;

import android.view.View;
import android.widget.TextView;

import com.free.coins.spins.link.master.rewards.R;
import com.free.coins.spins.link.master.rewards.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import server.LocalServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void firstLaunchShowsTheAgreementPanel() throws Exception {
        LocalServer server = TestSupport.startShippedServer();
        try {
            EnterActivity activity = Robolectric.buildActivity(EnterActivity.class).setup().get();
            TestSupport.runUntil(() -> activity.findViewById(R.id.view_ll_agree).getVisibility() == View.VISIBLE);
            assertEquals(View.VISIBLE, activity.findViewById(R.id.view_ll_agree).getVisibility());
            assertEquals(View.GONE, activity.findViewById(R.id.view_ll_load).getVisibility());
            String agreement = ((TextView) activity.findViewById(R.id.view_tv_agreement)).getText().toString();
            assertTrue(agreement.contains(activity.getString(R.string.text_privacy_policy)));
        } finally {
            server.stop();
        }
    }
}
