/*
 * Robolectric tests for the detail screen of a single reward link. Each test deserialises the
 * first day of the shipped data into a DailyReward and registers it as the app's only day. It then
 * launches DetailActivity with one of that day's rewards in the "from_bean" extra and checks the
 * views, the started intents and the values stored through PrefsHelper. Stored preferences carry
 * over between activities within one test, so the order of steps inside a test matters: the first
 * open, for example, sets the first-visit flag that later opens depend on.
 */
package com.free.coins.spins.link.master.rewards.ui;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.free.coins.spins.link.master.rewards.R;
import com.free.coins.spins.link.master.rewards.SpinLinkApp;
import com.free.coins.spins.link.master.rewards.TestSupport;
import com.free.coins.spins.link.master.rewards.bean.DailyReward;
import com.free.coins.spins.link.master.rewards.bean.DataItem;
import com.free.coins.spins.link.master.rewards.ui.view.OpenLinkDialog;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Collections;

import app.util.ActionTracker;
import app.util.AppConfig;
import app.util.PrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class DetailTest {
    private SpinLinkApp app;
    /**
     * The day every test works from; its rewards list gives the items opened below, and index 0 is
     * kept in spins.
     */
    private DailyReward day;
    private DataItem spins;

    @Before
    public void setUp() throws Exception {
        // Runs before the application is read, so the stored flags that steer the screen start
        // from whatever state TestSupport.reset leaves.
        TestSupport.reset();
        app = (SpinLinkApp) RuntimeEnvironment.getApplication();
        // The day comes from daily.list[0] of the shipped data, so the asserted title "25 free
        // spins" and the key "d14a" in the tests are that entry's values.
        day = new Gson().fromJson(TestSupport.shippedData().getAsJsonObject("daily").getAsJsonArray("list").get(0), DailyReward.class);
        app.setDailyRewards(Collections.singletonList(day));
        // The first reward of the day; the tests expect opening it to count 25 spins.
        spins = day.getRewards().get(0);
    }

    /**
     * setup() drives the activity through create, start and resume. The extra travels as a
     * Serializable under "from_bean", and the 100 ms advance lets posted UI work run before any
     * assertion.
     */
    private DetailActivity open(DataItem item) {
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, new Intent(app, DetailActivity.class).putExtra("from_bean", item)).setup().get();
        TestSupport.advance(100);
        return activity;
    }

    /**
     * Casts without a check, so the id must belong to a TextView.
     */
    private static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void theFirstVisitOpensAtOnceAndLaterOnesMayMakeTheUserWait() {
        // With the native ad flag on, the first visit still opens at once: spin frame shown, open
        // button enabled, and the first-visit flag stored afterwards.
        PrefsHelper.putBoolean(app, "xml_ads_native5_show", true);
        DetailActivity first = open(spins);
        assertEquals("25 free spins", text(first, R.id.view_tv_spins_title));
        assertEquals(View.VISIBLE, first.findViewById(R.id.fl_spin).getVisibility());
        assertTrue(first.findViewById(R.id.view_menu_open).isEnabled());
        assertTrue(PrefsHelper.getBoolean(app, "pk_cache_frist_open_detail"));

        // With the first-visit flag now set and this value at 0, a visit shows the coin frame and
        // holds the open button disabled. The label reads loading, then preparing after 3000 ms,
        // then open and enabled by 9500 ms in total.
        PrefsHelper.putInt(app, "xml_ads_dp_show", 0);
        DetailActivity waiting = open(day.getRewards().get(1));
        assertEquals(View.VISIBLE, waiting.findViewById(R.id.fl_coin).getVisibility());
        assertFalse(waiting.findViewById(R.id.view_menu_open).isEnabled());
        assertEquals(app.getString(R.string.text_loading), text(waiting, R.id.tv_collect));
        TestSupport.advance(3000);
        assertEquals(app.getString(R.string.text_preparing_sec), text(waiting, R.id.tv_collect));
        TestSupport.advance(6500);
        assertTrue(waiting.findViewById(R.id.view_menu_open).isEnabled());
        assertEquals(app.getString(R.string.text_open), text(waiting, R.id.tv_collect));

        // With the value at 10, the same kind of later visit is enabled at once and the ad frame
        // stays gone.
        PrefsHelper.putInt(app, "xml_ads_dp_show", 10);
        DetailActivity lucky = open(spins);
        assertTrue(lucky.findViewById(R.id.view_menu_open).isEnabled());
        assertEquals(View.GONE, lucky.findViewById(R.id.fl_ad).getVisibility());
    }

    @Test
    public void theNativeAdShowsInItsTemplateButNotForSubscribers() {
        PrefsHelper.putBoolean(app, "xml_ads_native5_show", true);
        DetailActivity activity = open(spins);
        View adView = activity.findViewById(R.id.admob_ad_view);
        // The inflated ad view must be a direct child of fl_ad, not nested deeper in the layout.
        assertSame(activity.findViewById(R.id.fl_ad), adView.getParent());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.fl_ad).getVisibility());
        assertEquals(Color.WHITE, ((ColorDrawable) activity.findViewById(R.id.ad_native_view).getBackground()).getColor());

        // A subscription expiry one day ahead is enough to hide the ad frame on the next open.
        PrefsHelper.putLong(app, "pk_subs_expiry_time", System.currentTimeMillis() + AppConfig.ONE_DAY_MS);
        assertEquals(View.GONE, open(spins).findViewById(R.id.fl_ad).getVisibility());
    }

    @Test
    public void aLikeAddsOneOnlyOnceAndSharingSendsTheInvite() {
        DetailActivity activity = open(spins);
        int likes = Integer.parseInt(text(activity, R.id.tv_zan));
        // One click raises the shown count by one and appends the reward's key to a comma-prefixed
        // list, so the list reads ",d14a".
        activity.findViewById(R.id.fl_zan).performClick();
        assertEquals(String.valueOf(likes + 1), text(activity, R.id.tv_zan));
        assertEquals(",d14a", PrefsHelper.getString(app, "xml_link_zan_list", ""));
        // A fresh activity on the same item finds the key already listed; clicking again changes
        // neither the count nor the stored list.
        DetailActivity again = open(spins);
        String count = text(again, R.id.tv_zan);
        again.findViewById(R.id.fl_zan).performClick();
        assertEquals(count, text(again, R.id.tv_zan));
        assertEquals(",d14a", PrefsHelper.getString(app, "xml_link_zan_list", ""));

        activity.findViewById(R.id.view_menu_share).performClick();
        // Share starts a chooser; the real share intent is its EXTRA_INTENT, whose text fills the
        // invite string with the title and the link.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(app.getString(R.string.text_invite_firend, "25 free spins", "http://links.example"), share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void openingCountsTheRewardOnceAndOpensTheLinksWebPage() {
        DetailActivity activity = open(spins);
        // One open adds the item's 25 spins to both the total and the last-collected counters,
        // sets the rate flag and launches ACTION_VIEW on the link. No package is set because the
        // game is not installed here.
        activity.findViewById(R.id.view_menu_open).performClick();
        assertEquals(25, PrefsHelper.getInt(app, "xml_get_spin_times", 0));
        assertEquals(25, PrefsHelper.getInt(app, "xml_lastget_spin_times", 0));
        assertTrue(PrefsHelper.getBoolean(app, "rate_can_show_infrist"));
        Intent web = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(spins.getLink(), web.getDataString());
        assertNull(web.getPackage());
        assertTrue(ActionTracker.isOpened(app, spins));

        // A second open leaves the spin total at 25, since the item is already tracked as opened.
        // The collect counter still rises to 2, counting every press.
        activity.findViewById(R.id.view_menu_open).performClick();
        assertEquals(25, PrefsHelper.getInt(app, "xml_get_spin_times", 0));
        assertEquals(2, PrefsHelper.getInt(app, "pk_cache_collect_times", 0));
    }

    @Test
    public void withTheGameInstalledTheLinkOpensInItThroughTheDialog() {
        // Registering the game's package with the shadow package manager makes the open button
        // show OpenLinkDialog instead of launching the browser. Its positive button then targets
        // that package with the same link.
        PackageInfo game = new PackageInfo();
        game.packageName = "com.moonactive.coinmaster";
        shadowOf(app.getPackageManager()).installPackage(game);
        DetailActivity activity = open(spins);
        activity.findViewById(R.id.view_menu_open).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof OpenLinkDialog);
        dialog.findViewById(R.id.view_btn_positive).performClick();
        Intent inGame = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.moonactive.coinmaster", inGame.getPackage());
        assertEquals(spins.getLink(), inGame.getDataString());
    }

    @Test
    public void openedLinksOfTheDayAndReviewsAreListed() {
        DetailActivity fresh = open(spins);
        // With nothing opened today the collect list gives way to its empty view, while the review
        // list always holds 15 entries.
        assertEquals(View.VISIBLE, fresh.findViewById(R.id.ll_collect_empty).getVisibility());
        assertEquals(15, ((RecyclerView) fresh.findViewById(R.id.mReviewList)).getAdapter().getItemCount());

        // Marking another reward of the same day as opened makes it the single entry of the
        // collected list on the next open.
        ActionTracker.saveOpenedItem(app, day.getRewards().get(2));
        DetailActivity activity = open(spins);
        RecyclerView collected = activity.findViewById(R.id.mCollectList);
        assertEquals(View.VISIBLE, collected.getVisibility());
        assertEquals(1, collected.getAdapter().getItemCount());
    }
}
