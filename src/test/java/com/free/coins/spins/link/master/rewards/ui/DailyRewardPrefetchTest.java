/*
 * Launches the splash against a server holding one day of rewards, and checks what SpinLinkApp
 * keeps afterwards: the day list, whether the day counts as new, and the cached currency rates.
 * Each load stops its server when done, so every launch in a test starts its own.
 */
package com.free.coins.spins.link.master.rewards.ui;

import com.free.coins.spins.link.master.rewards.SpinLinkApp;
import com.free.coins.spins.link.master.rewards.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.AppUtils;
import app.util.PrefsHelper;
import server.LocalServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class DailyRewardPrefetchTest {
    private SpinLinkApp app;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        app = (SpinLinkApp) RuntimeEnvironment.getApplication();
    }

    /**
     * Waits up to 5 s for the rewards to appear and ignores the wait's result, so the asserts that
     * follow catch a missed load.
     */
    private void launchAndLoad(LocalServer server) throws Exception {
        try {
            Robolectric.buildActivity(EnterActivity.class).setup();
            TestSupport.runUntil(() -> app.getDailyRewards() != null);
        } finally {
            server.stop();
        }
    }

    @Test
    public void theSplashLoadsTheDaysRewardsAndMarksANewOne() throws Exception {
        launchAndLoad(TestSupport.startServer(TestSupport.dayData(AppUtils.getTodayDate())));
        assertEquals(1, app.getDailyRewards().size());
        assertEquals(2, app.getDailyRewards().get(0).getRewards().size());
        assertTrue(app.isDailyRewardNew());
        // The server's rates object is stored as compact JSON text.
        assertEquals("{\"USD\":1.0,\"EUR\":0.9}", PrefsHelper.getString(app, "pk_cache_today_rates", ""));
    }

    @Test
    public void aSeenOrOlderDayIsNotNew() throws Exception {
        String today = AppUtils.getTodayDate();
        // A true dr_pref_ flag for today marks the day as seen.
        PrefsHelper.putBoolean(app, "dr_pref_" + today, true);
        launchAndLoad(TestSupport.startServer(TestSupport.dayData(today)));
        assertEquals(1, app.getDailyRewards().size());
        assertFalse(app.isDailyRewardNew());

        TestSupport.reset();
        // The application object survives TestSupport.reset, so its list is cleared by hand;
        // otherwise the wait in launchAndLoad would end at once on the old list.
        app.setDailyRewards(null);
        launchAndLoad(TestSupport.startServer(TestSupport.dayData("2020-01-01")));
        assertEquals(1, app.getDailyRewards().size());
        assertFalse(app.isDailyRewardNew());
    }

    @Test
    public void aFailedCallLeavesTheListAndRatesAlone() throws Exception {
        LocalServer server = TestSupport.startServer(TestSupport.dayData(AppUtils.getTodayDate()));
        server.stop();
        Robolectric.buildActivity(EnterActivity.class).setup();
        // The server is stopped before launch, so the call fails; 300 ms of real time and 500 ms
        // of clock let the failure come back before the checks.
        Thread.sleep(300);
        TestSupport.advance(500);
        assertNull(app.getDailyRewards());
        assertFalse(app.isDailyRewardNew());
        assertFalse(PrefsHelper.hasKey(app, "pk_cache_today_rates"));
    }
}
