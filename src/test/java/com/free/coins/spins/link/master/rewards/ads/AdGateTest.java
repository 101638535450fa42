/*
 * Drives the ad gates in AdShowHelper from a blank host Activity, and checks what each gate
 * returns, which screen it starts, the toast it leaves and the counters it keeps in preferences.
 * TestSupport.reset runs first, so the ad manager singletons and switches such as
 * MobileAds.setLoadsFail start fresh and RETRY_LIMIT is 5. Only the rewarded test needs the local
 * server, which it starts and stops itself.
 */
package com.free.coins.spins.link.master.rewards.ads;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.free.coins.spins.link.master.rewards.R;
import com.free.coins.spins.link.master.rewards.TestSupport;
import com.free.coins.spins.link.master.rewards.ui.AppActivity;
import com.google.android.gms.ads.MobileAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import ads.AdShowHelper;
import app.util.ActionTracker;
import app.util.AppConfig;
import app.util.PrefsHelper;
import server.LocalServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdGateTest {
    private Context app;
    private Activity screen;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        app = RuntimeEnvironment.getApplication();
        // A bare Activity serves as the caller, so getNextStartedActivity on it shows exactly what
        // a gate launched.
        screen = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Preloads the interstitial and moves the main-thread clock 100 ms so the load can complete
     * before a gate is checked.
     */
    private void loadInterstitial() {
        InterstitialAdManager.getInstance(app).preloadAd();
        TestSupport.advance(100);
    }

    @Test
    public void anInterstitialShowsOnceTheIntervalHasPassedAndIsCounted() throws Exception {
        // In every check of this file, a true result comes with no ad screen started and false
        // with one started; here nothing is loaded yet.
        assertTrue(AdShowHelper.showInterstitialOnEnd(screen, 7));
        assertNull(shadowOf(screen).getNextStartedActivity());

        loadInterstitial();
        assertFalse(AdShowHelper.showInterstitialOnEnd(screen, 7));
        Intent ad = shadowOf(screen).getNextStartedActivity();
        assertEquals(GGInterstitialAdActivity.class.getName(), ad.getComponent().getClassName());
        // The ad screen is built from the launched intent and given 500 ms to finish; its result
        // carries the extfrom value 7 passed in, and the show is counted once with its time
        // stamped within the last minute.
        GGInterstitialAdActivity shown = Robolectric.buildActivity(GGInterstitialAdActivity.class, ad).setup().get();
        TestSupport.advance(500);
        assertEquals(Activity.RESULT_OK, shadowOf(shown).getResultCode());
        assertEquals(7, shadowOf(shown).getResultIntent().getIntExtra("extfrom", 0));
        assertEquals(1, PrefsHelper.getInt(app, "xml_watch_inter_ad_times", 0));
        assertTrue(System.currentTimeMillis() - PrefsHelper.getLong(app, "xml_watch_inter_ad_time", 0) < 60_000);

        loadInterstitial();
        // A second loaded ad is held back because the time just stamped leaves the interval unmet.
        assertTrue(AdShowHelper.showInterstitialOnEnd(screen, 7));
    }

    @Test
    public void theDayLimitOfflineAndNoAdsTimeEachKeepTheInterstitialAway() {
        loadInterstitial();
        // A count of RETRY_LIMIT + 1, which is 6 after reset, keeps the loaded ad away.
        PrefsHelper.putInt(app, "xml_watch_inter_ad_times", AppConfig.RETRY_LIMIT + 1);
        assertTrue(AdShowHelper.showInterstitialOnEnd(screen, 2));
        PrefsHelper.putInt(app, "xml_watch_inter_ad_times", AppConfig.RETRY_LIMIT);
        // With the count set back to RETRY_LIMIT, a granted no-ads period keeps the ad away.
        ActionTracker.grantNoAdDuration(app, AppConfig.TWELVE_HOURS_MS);
        assertTrue(AdShowHelper.showInterstitialOnEnd(screen, 2));
        PrefsHelper.putBoolean(app, "pk_cache_rewarded_free", false);
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline for the third check.
        shadowOf(cm).setActiveNetworkInfo(null);
        assertTrue(AdShowHelper.showInterstitialOnEnd(screen, 2));
        // If any of the three calls had launched a screen, it would be queued here.
        assertNull(shadowOf(screen).getNextStartedActivity());
    }

    @Test
    public void anInterstitialBeforeAScreenOpensItAfterwards() throws Exception {
        Intent next = new Intent(app, AppActivity.class);
        // With no interstitial loaded, the gate opens the next screen at once and an interstitial
        // becomes available afterwards, which the second call then shows in place of the next
        // screen.
        AdShowHelper.showInterstitialAd(screen, next, 0);
        assertEquals(AppActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(TestSupport.runUntil(() -> InterstitialAdManager.getInstance(app).isAdAvailable()));

        AdShowHelper.showInterstitialAd(screen, next, 0);
        assertEquals(GGInterstitialAdActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aRewardedVideoReturnsItsTagWhileAFailedOrLateOneReturnsNothing() throws Exception {
        LocalServer server = TestSupport.startShippedServer();
        try {
            AppActivity main = Robolectric.buildActivity(AppActivity.class).setup().get();
            AdShowHelper.showRewardedAd(main, "free12had");
            // After the ad screen hands its result back to the main screen, the free12had tag has
            // left the user VIP.
            TestSupport.runAdScreen(main, shadowOf(main).getNextStartedActivity());
            assertTrue(ActionTracker.isVip(app));

            // With loads failing, the rewarded screen finishes canceled at once and shows the
            // no-data toast.
            MobileAds.setLoadsFail(true);
            Intent failing = new Intent(app, SMRewardedAdActivity.class).putExtra("extfrom", "getspin");
            SMRewardedAdActivity failed = Robolectric.buildActivity(SMRewardedAdActivity.class, failing).setup().get();
            TestSupport.advance(500);
            assertTrue(failed.isFinishing());
            assertEquals(Activity.RESULT_CANCELED, shadowOf(failed).getResultCode());
            assertEquals(app.getString(R.string.text_no_data_alt), ShadowToast.getTextOfLatestToast());

            MobileAds.setLoadsFail(false);
            // Marking the loader as already loading keeps the screen waiting: it is still open
            // after 19,000 ms of clock and has finished canceled by 20,500 ms, so its wait ends
            // between the two.
            SmRewardedAdLoader.getInstance(app).loading = true;
            SMRewardedAdActivity late = Robolectric.buildActivity(SMRewardedAdActivity.class, failing).setup().get();
            TestSupport.advance(19_000);
            assertFalse(late.isFinishing());
            TestSupport.advance(1_500);
            assertTrue(late.isFinishing());
            assertEquals(Activity.RESULT_CANCELED, shadowOf(late).getResultCode());
        } finally {
            server.stop();
        }
    }

    @Test
    public void rewardedVideosWaitTheIntervalBetweenThem() {
        // A reward shown just now leaves the interval unmet, so nothing starts and the loading
        // toast appears.
        PrefsHelper.putLong(app, "xml_watch_reward_ad_time", System.currentTimeMillis());
        AdShowHelper.showRewardedAd(screen, "getspin");
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals(app.getString(R.string.text_ads_loading), ShadowToast.getTextOfLatestToast());
    }
}
