/*
 * Robolectric tests of the lucky-wheel screens and the report screen. They drive real activities
 * and check views, saved preferences, toasts, dialogs and started intents. Each test starts after
 * TestSupport.reset() and uses the first daily reward from the shipped data, which spinScreen
 * passes to SpinLuckyActivity. stopAt turns the wheel straight to a chosen segment, so each
 * outcome is fixed rather than drawn. Wins are then read back two ways: from the won-list
 * RecyclerView and from the preference keyed by the day's date.
 */
package com.free.coins.spins.link.master.rewards.ui;

import android.app.Dialog;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.free.coins.spins.link.master.rewards.R;
import com.free.coins.spins.link.master.rewards.SpinLinkApp;
import com.free.coins.spins.link.master.rewards.TestSupport;
import com.free.coins.spins.link.master.rewards.ads.InterstitialAdManager;
import com.free.coins.spins.link.master.rewards.bean.DailyReward;
import com.free.coins.spins.link.master.rewards.bean.DataItem;
import com.free.coins.spins.link.master.rewards.ui.view.ResultDialog;
import com.free.coins.spins.link.master.rewards.ui.view.wheel.LuckyWheelView;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import app.util.PrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LuckyScreensTest {
    private SpinLinkApp app;
    private DailyReward day;

    @Before
    public void setUp() throws Exception {
        // Runs before the application and shipped data are read, so each test begins from whatever
        // state TestSupport.reset leaves.
        TestSupport.reset();
        app = (SpinLinkApp) RuntimeEnvironment.getApplication();
        // Takes element 0 of daily.list from the shipped JSON and maps it onto DailyReward with
        // Gson. The tests compare wins against this same object, so its reward order matters:
        // segment 2 corresponds to getRewards().get(1) in the first test.
        day = new Gson().fromJson(TestSupport.shippedData().getAsJsonObject("daily").getAsJsonArray("list").get(0), DailyReward.class);
    }

    private SpinLuckyActivity spinScreen() {
        // The day travels as the "from_bean" extra. setup() takes the activity through create,
        // start and resume before it is returned.
        Intent intent = new Intent(app, SpinLuckyActivity.class).putExtra("from_bean", day);
        return Robolectric.buildActivity(SpinLuckyActivity.class, intent).setup().get();
    }

    /** Turns the screen's wheel to the given segment, as a spin that drew it would. */
    private static void stopAt(SpinLuckyActivity screen, int segment) {
        ((LuckyWheelView) screen.findViewById(R.id.luckyWheel)).rotateTo(segment);
        // Gives the stopped spin time to settle, so the toast, list rows and dialog it produces
        // exist when the caller checks them.
        TestSupport.advance(5000);
    }

    /**
     * Each row in this adapter is one link won on the screen, so getItemCount() is the number of
     * wins shown.
     */
    private static RecyclerView won(SpinLuckyActivity screen) {
        return screen.findViewById(R.id.view_recyclerView);
    }

    @Test
    public void aDaysSpinWinsTheLinkItStopsOnWhichThenOpensItsDetail() {
        SpinLuckyActivity screen = spinScreen();
        // A fresh screen has won nothing, so the empty placeholder shows.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.view_tv_empty).getVisibility());
        // The play button starts a spin, and the wait lets it run before the wheel is forced to a
        // segment.
        screen.findViewById(R.id.play).performClick();
        TestSupport.advance(5000);

        // Segment 2 is expected to award the day's second reward. The win is recorded in the
        // string preference "pref_winlist_prefix_" plus the date, which must then contain that
        // link's key.
        stopAt(screen, 2);
        DataItem link = day.getRewards().get(1);
        assertTrue(PrefsHelper.getString(app, "pref_winlist_prefix_" + day.getDate(), "").contains(link.getLinkKey()));
        RecyclerView list = won(screen);
        assertTrue(list.getAdapter().getItemCount() >= 1);
        // Measuring and laying out at 1080x1920 creates the view holders;
        // findViewHolderForAdapterPosition returns null for rows that have not been laid out.
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        // Clicking the last won row must start DetailActivity.
        list.findViewHolderForAdapterPosition(list.getAdapter().getItemCount() - 1).itemView.performClick();
        Intent detail = shadowOf(screen).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
    }

    @Test
    public void allLinksWinsTheWholeDayAndSpinAgainWinsNothing() {
        SpinLuckyActivity screen = spinScreen();
        // Segment 4 wins nothing: the screen toasts text_again and the list stays at zero rows.
        stopAt(screen, 4);
        assertEquals(app.getString(R.string.text_again), ShadowToast.getTextOfLatestToast());
        assertEquals(0, won(screen).getAdapter().getItemCount());

        // Segment 0 wins every link of the day. The list grows to three rows, and a ResultDialog
        // shows "3 " followed by text_links.
        stopAt(screen, 0);
        assertEquals(3, won(screen).getAdapter().getItemCount());
        Dialog all = ShadowDialog.getLatestDialog();
        assertTrue(all instanceof ResultDialog);
        assertEquals("3 " + app.getString(R.string.text_links), ((TextView) all.findViewById(R.id.tv_num)).getText().toString());
        // A new screen for the same day shows the same three wins, so the wins outlive the first
        // screen.
        assertEquals(3, won(spinScreen()).getAdapter().getItemCount());
    }

    @Test
    public void theLuckyEntrySpinsTheNewestDayAndWithoutOneCannotSpin() {
        // With no daily rewards set on the application, LuckyActivity disables play and shows the
        // no-network message in its empty view.
        LuckyActivity empty = Robolectric.buildActivity(LuckyActivity.class).setup().get();
        assertFalse(empty.findViewById(R.id.play).isEnabled());
        assertEquals(app.getString(R.string.text_no_network_msg), ((TextView) empty.findViewById(R.id.view_tv_empty)).getText().toString());

        // Once one day is handed to the application, a new LuckyActivity enables play and shows
        // that day's description.
        app.setDailyRewards(Collections.singletonList(day));
        LuckyActivity lucky = Robolectric.buildActivity(LuckyActivity.class).setup().get();
        assertTrue(lucky.findViewById(R.id.play).isEnabled());
        assertEquals(day.getDesc(), ((TextView) lucky.findViewById(R.id.tv_desc)).getText().toString());
    }

    @Test
    public void theReportShowsTheCollectedRewardsAndLeadsOnToTheMainScreen() throws Exception {
        // Three counters are seeded in preferences. The report must show each one verbatim; for
        // example, 3000000 appears without digit separators.
        PrefsHelper.putInt(app, "xml_get_coin_times", 3000000);
        PrefsHelper.putInt(app, "xml_get_spin_times", 35);
        PrefsHelper.putInt(app, "pk_cache_bbt_times", 12);
        // extfrom true marks a report opened at start, the case in which leaving goes on to
        // AppActivity.
        Intent atStart = new Intent(app, ReportActivity.class).putExtra("extfrom", true);
        ReportActivity report = Robolectric.buildActivity(ReportActivity.class, atStart).setup().get();
        assertEquals("3000000", ((TextView) report.findViewById(R.id.tv_coins)).getText().toString());
        assertEquals("35", ((TextView) report.findViewById(R.id.tv_spins)).getText().toString());
        assertEquals("12", ((TextView) report.findViewById(R.id.tv_bbt)).getText().toString());

        // Loads an interstitial so Back has an ad to show. Back then leaves the report open and
        // starts the ad screen, which TestSupport.runAdScreen plays through.
        InterstitialAdManager.getInstance(app).preloadAd();
        TestSupport.advance(100);
        report.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertFalse(report.isFinishing());
        TestSupport.runAdScreen(report, shadowOf(report).getNextStartedActivity());
        // Only after the ad screen is done does the report finish and start the main screen.
        assertTrue(report.isFinishing());
        assertEquals(AppActivity.class.getName(), shadowOf(report).getNextStartedActivity().getComponent().getClassName());
    }
}
