/*
 * Drives the splash (EnterActivity) against the local server from ServerTestBase and checks which
 * screen it opens next, and when. Prefs set before launch select the path: agreement accepted or
 * not, first open, how often the subscription offer was shown, subscription expiry, and the daily
 * reset date. Time moves only through TestSupport.advance on the main looper; nextScreen repeats
 * that until an activity is started. Ads are detected through Analytics log events read by logged.
 */
package com.free.coins.spins.link.master.rewards.ui;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.CheckBox;

import com.free.coins.spins.link.master.rewards.R;
import com.free.coins.spins.link.master.rewards.ServerTestBase;
import com.free.coins.spins.link.master.rewards.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import app.util.AppConfig;
import app.util.AppUtils;
import app.util.PrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashTest extends ServerTestBase {

    /**
     * The extra 100 ms of clock lets work posted during setup run before the test looks at the
     * screen.
     */
    private EnterActivity launch() throws InterruptedException {
        EnterActivity activity = Robolectric.buildActivity(EnterActivity.class).setup().get();
        TestSupport.advance(100);
        return activity;
    }

    /** Runs the splash's clock until it opens the next screen, or 12 s have passed. */
    private Intent nextScreen(EnterActivity activity) throws InterruptedException {
        // 24 rounds of 500 ms give 12 s of clock. The check comes before each advance, so an
        // activity already started is returned without moving time.
        for (int i = 0; i < 24; i++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            // The short real sleep lets background threads, such as network calls, finish before
            // the clock moves again.
            Thread.sleep(20);
            TestSupport.advance(500);
        }
        // One last check after the final advance; null means nothing was started within the 12 s.
        return shadowOf(activity).getNextStartedActivity();
    }

    private boolean logged(String event) {
        // Only the Analytics tag is searched, and the message must match exactly.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics")) {
            if (item.msg.equals(event)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void acceptingTheAgreementStartsTheCountdownThenTheGuide() throws Exception {
        EnterActivity activity = launch();
        ((CheckBox) activity.findViewById(R.id.view_iv_check)).setChecked(true);
        activity.findViewById(R.id.view_fl_agree).performClick();

        // Acceptance is stored, and the agreement panel gives way to the loading panel that runs
        // the countdown.
        assertTrue(PrefsHelper.getBoolean(app, "xml_agree_cfg"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_ll_load).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.view_ll_agree).getVisibility());
        Intent next = nextScreen(activity);
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        // The guide is opened with extfrom set, and the splash finishes itself.
        assertTrue(next.getBooleanExtra("extfrom", false));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leavingBeforeTheCountdownEndsOpensNoOtherScreen() throws Exception {
        PrefsHelper.putBoolean(app, "xml_agree_cfg", true);
        ActivityController<EnterActivity> splash = Robolectric.buildActivity(EnterActivity.class).setup();
        TestSupport.advance(1000);
        // Back is pressed and the activity destroyed 1.1 s into the countdown; nextScreen then
        // runs a full 12 s and must find nothing started.
        splash.get().onBackPressed();
        splash.pause().stop().destroy();
        assertNull(nextScreen(splash.get()));
    }

    @Test
    public void acceptingWithoutTheTickShowsTheAlert() throws Exception {
        EnterActivity activity = launch();
        activity.findViewById(R.id.view_fl_agree).performClick();

        assertEquals(activity.getString(R.string.text_agree_alt), ShadowToast.getTextOfLatestToast());
        assertFalse(PrefsHelper.getBoolean(app, "xml_agree_cfg"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_ll_agree).getVisibility());
    }

    @Test
    public void theAppOpenAdShowsBeforeTheCountdownEnds() throws Exception {
        PrefsHelper.putBoolean(app, "xml_agree_cfg", true);
        EnterActivity activity = launch();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_ll_load).getVisibility());
        // At 4.1 s the ad has not been shown yet; it is logged by the time the next screen opens.
        TestSupport.advance(4000);
        assertFalse(logged("OpenAd_showed"));
        assertTrue(nextScreen(activity) != null);
        assertTrue(logged("OpenAd_showed"));
        assertTrue(logged("enter_ui_showad"));
    }

    @Test
    public void aSubscriberWaitsThreeSecondsWithoutAnAdAndGoesToTheMainScreen() throws Exception {
        PrefsHelper.putBoolean(app, "xml_agree_cfg", true);
        PrefsHelper.putBoolean(app, "pk_cache_frist_open", true);
        PrefsHelper.putInt(app, "pk_bill_open_tips", 1);
        // An expiry one day ahead marks a subscriber; with first open and the offer already shown
        // once, the splash skips the ad.
        PrefsHelper.putLong(app, "pk_subs_expiry_time", System.currentTimeMillis() + AppConfig.ONE_DAY_MS);
        EnterActivity activity = launch();
        // At 2.6 s nothing is open yet and at 3.6 s the main screen is, so the wait ends between
        // the two.
        TestSupport.advance(2500);
        assertNull(shadowOf(activity).getNextStartedActivity());
        TestSupport.advance(1000);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AppActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(logged("OpenAd_showed"));
    }

    @Test
    public void offlineTheSplashShowsNoAdAndLeavesWhenTheCountdownEnds() throws Exception {
        PrefsHelper.putBoolean(app, "xml_agree_cfg", true);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // No active network makes the splash act offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        EnterActivity activity = launch();
        // Still nothing at 9.1 s; the guide opens later within nextScreen's 12 s, and no ad is
        // shown.
        TestSupport.advance(9000);
        assertNull(shadowOf(activity).getNextStartedActivity());
        Intent next = nextScreen(activity);
        assertEquals(GuideActivity.class.getName(), next.getComponent().getClassName());
        assertFalse(logged("OpenAd_showed"));
    }

    @Test
    public void aReturningUserIsOfferedTheSubscriptionOnceThenGoesToTheLottery() throws Exception {
        PrefsHelper.putBoolean(app, "xml_agree_cfg", true);
        PrefsHelper.putBoolean(app, "pk_cache_frist_open", true);
        // With first open set and the offer count unset, the subscription screen comes first.
        Intent first = nextScreen(launch());
        assertEquals(GoogleSubsActivity.class.getName(), first.getComponent().getClassName());
        assertTrue(first.getBooleanExtra("extfrom", false));

        // Once the offer count is 1, a fresh splash goes to the lottery instead.
        PrefsHelper.putInt(app, "pk_bill_open_tips", 1);
        Intent second = nextScreen(launch());
        assertEquals(LotteryActivity.class.getName(), second.getComponent().getClassName());
        assertTrue(second.getBooleanExtra("extfrom", false));
    }

    @Test
    public void withNothingToSpinTodayTheSplashOpensTheReport() throws Exception {
        PrefsHelper.putBoolean(app, "xml_agree_cfg", true);
        PrefsHelper.putBoolean(app, "pk_cache_frist_open", true);
        PrefsHelper.putInt(app, "pk_bill_open_tips", 1);
        // Today's reset date together with the daily spin flag already set sends the splash to the
        // report.
        PrefsHelper.putString(app, "pk_cache_reset_date", AppUtils.getTodayDate());
        PrefsHelper.putBoolean(app, "pk_cache_everyday_getspin", true);
        Intent next = nextScreen(launch());
        assertEquals(ReportActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void aNewDayBringsBackTheFreeSpinOffer() throws Exception {
        // A stored reset date before today makes the launch reset the day.
        PrefsHelper.putString(app, "pk_cache_reset_date", "2020-01-01");
        PrefsHelper.putBoolean(app, "pk_cache_everyday_getspin", true);
        PrefsHelper.putInt(app, "xml_watch_reward_ad_times", 6);
        launch();
        assertFalse(PrefsHelper.getBoolean(app, "pk_cache_everyday_getspin"));
        // The -1 default makes a missing key fail, so the count must have been written as 0.
        assertEquals(0, PrefsHelper.getInt(app, "xml_watch_reward_ad_times", -1));
        assertEquals(AppUtils.getTodayDate(), PrefsHelper.getString(app, "pk_cache_reset_date", ""));
    }
}
