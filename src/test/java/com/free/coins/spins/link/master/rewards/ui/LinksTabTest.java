/*
 * Tests for the links tab of the main screen, backed by a local test server that serves the reward
 * data. launchLoaded waits until the loading panel is gone, and firstLink builds the row view of
 * the first child link through the list adapter. Some tests stop the server and restart it with
 * edited data, or with none, to reach the wheel mode, the empty answer and the failed load. The
 * tests check how a tapped link leads to its detail screen, directly or after an interstitial ad,
 * and how an empty or failed load shows the empty view and recovers on refresh.
 */
package com.free.coins.spins.link.master.rewards.ui;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.free.coins.spins.link.master.rewards.R;
import com.free.coins.spins.link.master.rewards.ServerTestBase;
import com.free.coins.spins.link.master.rewards.TestSupport;
import com.free.coins.spins.link.master.rewards.ads.GGInterstitialAdActivity;
import com.free.coins.spins.link.master.rewards.ads.InterstitialAdManager;
import com.free.coins.spins.link.master.rewards.bean.DailyReward;
import com.free.coins.spins.link.master.rewards.bean.DataItem;
import com.free.coins.spins.link.master.rewards.ui.view.RewardListAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import app.util.AppUtils;
import app.util.PrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class LinksTabTest extends ServerTestBase {

    /**
     * setup() starts the network load; runUntil turns the looper until rl_loading is GONE, which
     * happens once the list has loaded.
     */
    private AppActivity launchLoaded() throws Exception {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        TestSupport.runUntil(() -> activity.findViewById(R.id.rl_loading).getVisibility() == View.GONE);
        return activity;
    }

    /**
     * Builds a fresh view for group 0, child 0 from the adapter instead of the list's own row, and
     * returns its clickable root.
     */
    private static View firstLink(AppActivity activity) {
        ExpandableListView list = activity.findViewById(R.id.elv_list);
        RewardListAdapter adapter = (RewardListAdapter) list.getExpandableListAdapter();
        return adapter.getChildView(0, 0, false, null, list).findViewById(R.id.rl_root);
    }

    @Test
    public void aLinkOfTheListOpensItsDetailAndMarksTheDaySeen() throws Exception {
        AppActivity activity = launchLoaded();
        ExpandableListView list = activity.findViewById(R.id.elv_list);
        assertEquals(View.VISIBLE, list.getVisibility());
        // The shipped data yields two day groups, and group 1 is shown expanded.
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        assertTrue(list.isGroupExpanded(1));

        firstLink(activity).performClick();
        // Tapping a link stores a per-day "seen" flag keyed by that day's date and starts
        // DetailActivity with the item under "from_bean".
        assertTrue(PrefsHelper.getBoolean(app, "dr_pref_2026-12-14"));
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("d14a", ((DataItem) detail.getSerializableExtra("from_bean")).getTke());
    }

    @Test
    public void withAnInterstitialLoadedTheLinkOpensAfterTheAd() throws Exception {
        // With an interstitial preloaded, the tap first starts the ad screen with extfrom 2; the
        // detail screen starts only after the ad screen has run.
        InterstitialAdManager.getInstance(app).preloadAd();
        AppActivity activity = launchLoaded();
        firstLink(activity).performClick();
        Intent ad = shadowOf(activity).getNextStartedActivity();
        assertEquals(GGInterstitialAdActivity.class.getName(), ad.getComponent().getClassName());
        assertEquals(2, ad.getIntExtra("extfrom", 0));
        // runAdScreen plays the ad screen through, so the detail intent follows it on the shadow's
        // queue.
        TestSupport.runAdScreen(activity, ad);
        assertEquals(DetailActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void inWheelModeADaysRowOpensItsLuckySpinAndOnlyTodayIsNew() throws Exception {
        // The server is restarted with edited data: day 0 dated today and day 1 dated 2020-01-01,
        // so that only one row counts as new.
        server.stop();
        JsonObject data = TestSupport.shippedData();
        JsonArray days = data.getAsJsonObject("daily").getAsJsonArray("list");
        days.get(0).getAsJsonObject().addProperty("date", AppUtils.getTodayDate());
        days.get(1).getAsJsonObject().addProperty("date", "2020-01-01");
        server = TestSupport.startServer(data);
        // This flag switches the tab from the expandable list to the RecyclerView of day rows.
        PrefsHelper.putBoolean(app, "pref_show_list_mode", true);
        AppActivity activity = launchLoaded();
        RecyclerView rows = activity.findViewById(R.id.view_recyclerView);
        assertEquals(View.VISIBLE, rows.getVisibility());
        // Off screen the RecyclerView has no size; measuring and laying it out at 1080x1920 binds
        // view holders for positions 0 and 1.
        rows.measure(1080, 1920);
        rows.layout(0, 0, 1080, 1920);
        View today = rows.findViewHolderForAdapterPosition(0).itemView;
        View yesterday = rows.findViewHolderForAdapterPosition(1).itemView;
        // Only today's row shows the new badge.
        assertEquals(View.VISIBLE, today.findViewById(R.id.view_bl_new).getVisibility());
        assertEquals(View.GONE, yesterday.findViewById(R.id.view_bl_new).getVisibility());

        // A day row starts SpinLuckyActivity carrying the whole DailyReward, here the old day.
        yesterday.performClick();
        Intent spin = shadowOf(activity).getNextStartedActivity();
        assertEquals(SpinLuckyActivity.class.getName(), spin.getComponent().getClassName());
        assertEquals("2020-01-01", ((DailyReward) spin.getSerializableExtra("from_bean")).getDate());
    }

    @Test
    public void anAnswerWithoutAListEndsTheLoadingInTheEmptyView() throws Exception {
        // Removing daily.list gives an answer that parses but has no list, which must end loading
        // in the empty view.
        server.stop();
        JsonObject data = TestSupport.shippedData();
        data.getAsJsonObject("daily").remove("list");
        server = TestSupport.startServer(data);
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        View empty = activity.findViewById(R.id.view_empty_view);
        assertTrue(TestSupport.runUntil(() -> empty.getVisibility() == View.VISIBLE));
        assertEquals(View.VISIBLE, empty.findViewById(R.id.view_ll_empty).getVisibility());
    }

    @Test
    public void aFailedLoadShowsRetryOverTheLoadingPanelAndPullingDownLoadsAgain() throws Exception {
        // With the server down the load fails; the empty view must be visible and sit after the
        // loading panel in their parent, so it is drawn above it.
        server.stop();
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        View empty = activity.findViewById(R.id.view_empty_view);
        View loading = activity.findViewById(R.id.rl_loading);
        assertTrue(TestSupport.runUntil(() -> empty.getVisibility() == View.VISIBLE));
        ViewGroup frame = (ViewGroup) empty.getParent();
        assertTrue(frame.indexOfChild(empty) > frame.indexOfChild(loading));
        assertEquals(View.VISIBLE, empty.findViewById(R.id.view_ll_empty).getVisibility());

        // Refresh against a working server hides both the empty view and the loading panel.
        server = TestSupport.startShippedServer();
        empty.findViewById(R.id.view_btn_refresh).performClick();
        assertTrue(TestSupport.runUntil(() -> empty.getVisibility() == View.GONE));
        assertEquals(View.GONE, loading.getVisibility());

        server.stop();
        SwipeRefreshLayout refresh = activity.findViewById(R.id.view_main_refresh);
        // SwipeRefreshLayout has no public way to fire its listener, so the private mListener
        // field is read by reflection and onRefresh is called directly.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        assertTrue(TestSupport.runUntil(() -> empty.getVisibility() == View.VISIBLE));
    }
}
