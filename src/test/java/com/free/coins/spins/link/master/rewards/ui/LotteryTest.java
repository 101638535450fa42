/*
 * Tests for the lottery wheel screen, run against the test server. setUp marks the first spin
 * intro and today's free spin as already given, so that no dialog appears on open unless a test
 * clears them. Most tests set curIndex to a prize constant and call endLottery to reach one result
 * dialog. They then press its button and read the spin count and the bbt count back from stored
 * preferences. Other tests cover a real spin, the rewarded video that gives spins, the daily video
 * limit, and leaving the screen through the interstitial gate.
 */
package com.free.coins.spins.link.master.rewards.ui;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.free.coins.spins.link.master.rewards.R;
import com.free.coins.spins.link.master.rewards.ServerTestBase;
import com.free.coins.spins.link.master.rewards.TestSupport;
import com.free.coins.spins.link.master.rewards.ads.SMRewardedAdActivity;
import com.free.coins.spins.link.master.rewards.ui.view.wheel.LuckyWheelView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.util.ActionTracker;
import app.util.AppConfig;
import app.util.PrefsHelper;
import pelderel.LotteryEndVideoDialog;
import pelderel.LotteryFailDialog;
import pelderel.LotteryGetSpinAdDialog;
import pelderel.LotteryIntroDialog;
import pelderel.LotteryMonthVipDialog;
import pelderel.LotteryResultDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LotteryTest extends ServerTestBase {

    @Before
    public void setUp() {
        // Both flags true skip the first-visit offer and the intro, so open(false) starts without
        // a dialog.
        PrefsHelper.putBoolean(app, "pk_cache_is_frist_inspin", true);
        PrefsHelper.putBoolean(app, "pk_cache_everyday_getspin", true);
    }

    /**
     * fromStart is passed as extfrom, which changes where closing the screen leads.
     */
    private LotteryActivity open(boolean fromStart) {
        Intent intent = new Intent(app, LotteryActivity.class).putExtra("extfrom", fromStart);
        LotteryActivity activity = Robolectric.buildActivity(LotteryActivity.class, intent).setup().get();
        TestSupport.advance(100);
        return activity;
    }

    /**
     * Returns the last created dialog only while it is still showing, so a dismissed dialog reads
     * as null.
     */
    private static Dialog shown() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog : null;
    }

    /**
     * Resolves the result icon back to the drawable resource id it was loaded from.
     */
    private static int iconOf(Dialog dialog) {
        Drawable icon = ((ImageView) dialog.findViewById(R.id.iv_icon)).getDrawable();
        return shadowOf(icon).getCreatedFromResId();
    }

    private int spins() {
        return PrefsHelper.getInt(app, "pk_cache_spin_times", 0);
    }

    private int bbt() {
        return PrefsHelper.getInt(app, "pk_cache_bbt_times", 0);
    }

    /** A finger's tap, which a disabled view takes without a click. */
    private static void tap(View view) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, 1, 1, 0));
        TestSupport.advance(10);
    }

    @Test
    public void aSpinTakesOneSpinAndStopsTheWheelOnThePrizeItShows() {
        PrefsHelper.putInt(app, "pk_cache_spin_times", 2);
        LotteryActivity lottery = open(false);
        // The play label appends the stored spin count, here "(2)", and the prize flipper holds 20
        // children.
        assertEquals(app.getString(R.string.text_start) + " (2)", ((TextView) lottery.findViewById(R.id.play)).getText().toString());
        assertEquals(20, ((ViewFlipper) lottery.findViewById(R.id.filpper)).getChildCount());

        View play = lottery.findViewById(R.id.play);
        // The click picks the prize into curIndex and uses up one spin. The touch that follows
        // reaches play while the wheel turns, but changes neither the count nor the prize.
        play.performClick();
        int prize = lottery.curIndex;
        tap(play);
        assertEquals(1, spins());
        assertEquals(prize, lottery.curIndex);
        // After 6000 ms the wheel has stopped at curIndex. The dialog then depends on the prize: a
        // fail dialog for FAIL, otherwise the prize's icon and text.
        TestSupport.advance(6000);
        LuckyWheelView wheel = lottery.findViewById(R.id.luckyWheel);
        assertEquals(lottery.curIndex, wheel.getSelectedIndex());
        Dialog dialog = shown();
        if (lottery.curIndex == LotteryActivity.FAIL) {
            assertTrue(dialog instanceof LotteryFailDialog);
        } else {
            assertEquals(lottery.data.get(lottery.curIndex).level, iconOf(dialog));
            assertEquals(lottery.data.get(lottery.curIndex).url, ((TextView) dialog.findViewById(R.id.tv_result)).getText().toString());
        }
    }

    @Test
    public void eachPrizeDialogGrantsItsPrize() {
        LotteryActivity lottery = open(false);
        // RETRY shows a result dialog with the retry icon; its button gives one spin back.
        lottery.curIndex = LotteryActivity.RETRY;
        lottery.endLottery();
        assertTrue(shown() instanceof LotteryResultDialog);
        assertEquals(R.drawable.icon_zhongshi, iconOf(shown()));
        shown().findViewById(R.id.view_btn_positive).performClick();
        assertEquals(1, spins());

        // NOAD12H sets the rewarded expiry about twelve hours ahead, within one minute, which
        // ActionTracker reads as VIP.
        lottery.curIndex = LotteryActivity.NOAD12H;
        lottery.endLottery();
        shown().findViewById(R.id.view_btn_positive).performClick();
        assertTrue(ActionTracker.isVip(app));
        long expiry = PrefsHelper.getLong(app, "pk_cache_rewarded_time", 0);
        assertTrue(Math.abs(expiry - System.currentTimeMillis() - AppConfig.TWELVE_HOURS_MS) < 60_000);

        // BBT shows the video dialog with the bbt icon; the plain button adds one bbt and shows
        // "x1" on the screen.
        lottery.curIndex = LotteryActivity.BBT;
        lottery.endLottery();
        assertTrue(shown() instanceof LotteryEndVideoDialog);
        assertEquals(R.drawable.icon_bbt, iconOf(shown()));
        shown().findViewById(R.id.view_btn_positive).performClick();
        assertEquals(1, bbt());
        assertEquals("x1", ((TextView) lottery.findViewById(R.id.bbt_result)).getText().toString());

        lottery.curIndex = LotteryActivity.FAIL;
        lottery.endLottery();
        assertTrue(shown() instanceof LotteryFailDialog);
    }

    @Test
    public void twoHundredBbtBuyAMonthWithoutAds() {
        // From 199, adding one reaches 200 and offers the month dialog; accepting resets bbt to 0
        // and sets the expiry about 31 days ahead.
        PrefsHelper.putInt(app, "pk_cache_bbt_times", 199);
        LotteryActivity lottery = open(false);
        lottery.updateBbtCount(1);
        assertTrue(shown() instanceof LotteryMonthVipDialog);
        shown().findViewById(R.id.view_btn_positive).performClick();
        assertEquals(0, bbt());
        long expiry = PrefsHelper.getLong(app, "pk_cache_rewarded_time", 0);
        assertTrue(Math.abs(expiry - System.currentTimeMillis() - 31 * AppConfig.ONE_DAY_MS) < 60_000);
    }

    @Test
    public void theFirstVisitOfADayOffersAFreeSpinAndTheIntro() {
        // Clearing both flags makes the open store the daily flag and offer a free spin. Taking it
        // gives one spin, and after about 2 s the intro appears and its flag is stored.
        PrefsHelper.putBoolean(app, "pk_cache_is_frist_inspin", false);
        PrefsHelper.putBoolean(app, "pk_cache_everyday_getspin", false);
        LotteryActivity lottery = open(false);
        assertTrue(PrefsHelper.getBoolean(app, "pk_cache_everyday_getspin"));
        Dialog offer = shown();
        assertTrue(offer instanceof LotteryEndVideoDialog);
        offer.findViewById(R.id.view_btn_positive).performClick();
        assertEquals(1, spins());
        TestSupport.advance(2100);
        assertTrue(shown() instanceof LotteryIntroDialog);
        assertTrue(PrefsHelper.getBoolean(app, "pk_cache_is_frist_inspin"));

        // After the dialog record is cleared, a second open finds both flags set and shows
        // nothing.
        ShadowDialog.reset();
        open(false);
        assertNull(shown());
    }

    @Test
    public void withoutSpinsARewardedVideoGivesTwo() throws Exception {
        LotteryActivity lottery = open(false);
        // With zero spins, play offers a video instead; accepting starts the rewarded ad screen
        // tagged "getspin".
        lottery.findViewById(R.id.play).performClick();
        Dialog offer = shown();
        assertTrue(offer instanceof LotteryGetSpinAdDialog);
        offer.findViewById(R.id.view_btn_positive).performClick();
        Intent ad = shadowOf(lottery).getNextStartedActivity();
        assertEquals(SMRewardedAdActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals("getspin", ad.getStringExtra("extfrom"));
        // After the ad completes, two spins are granted and one watched video is counted.
        TestSupport.runAdScreen(lottery, ad);
        assertEquals(2, spins());
        assertEquals(1, PrefsHelper.getInt(app, "xml_watch_reward_ad_times", 0));
    }

    @Test
    public void aWatchedVideoDoublesTheBbtAndTheDailyLimitStopsVideos() throws Exception {
        LotteryActivity lottery = open(false);
        lottery.curIndex = LotteryActivity.BBT;
        lottery.endLottery();
        // The video button on the bbt dialog runs a rewarded ad, and the bbt count ends at 2,
        // double the prize.
        shown().findViewById(R.id.view_btn_video).performClick();
        TestSupport.runAdScreen(lottery, shadowOf(lottery).getNextStartedActivity());
        assertEquals(2, bbt());

        // Past RETRY_LIMIT watched videos, asking for another shows an AlertDialog and starts no
        // ad screen.
        PrefsHelper.putInt(app, "xml_watch_reward_ad_times", AppConfig.RETRY_LIMIT + 1);
        lottery.showRewardedAd("getspin");
        assertTrue(shown() instanceof androidx.appcompat.app.AlertDialog);
        assertNull(shadowOf(lottery).getNextStartedActivity());
    }

    @Test
    public void leavingGoesThroughTheInterstitialGateToTheMainScreenWhenOpenedAtStart() throws Exception {
        // Without the start flag, close just finishes and starts nothing.
        LotteryActivity plain = open(false);
        plain.findViewById(R.id.iv_close).performClick();
        assertTrue(plain.isFinishing());
        assertNull(shadowOf(plain).getNextStartedActivity());

        com.free.coins.spins.link.master.rewards.ads.InterstitialAdManager.getInstance(app).preloadAd();
        // With an interstitial preloaded and the start flag set, close first shows the ad and
        // stays open. It finishes and starts AppActivity only after the ad screen ends.
        LotteryActivity atStart = open(true);
        atStart.findViewById(R.id.iv_close).performClick();
        Intent ad = shadowOf(atStart).getNextStartedActivity();
        assertFalse(atStart.isFinishing());
        TestSupport.runAdScreen(atStart, ad);
        assertTrue(atStart.isFinishing());
        assertEquals(AppActivity.class.getName(), shadowOf(atStart).getNextStartedActivity().getComponent().getClassName());
    }
}
