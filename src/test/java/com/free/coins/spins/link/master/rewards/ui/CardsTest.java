/*
 * Walks the card tab of AppActivity against the local server on its shipped data, whose two shares
 * become the cards. Helpers open the tab and lay out its list, then open the first card's detail
 * screen. The tests cover the list, the empty view with pull-to-refresh, liking a card only once,
 * and leaving a card through the interstitial gate.
 */
package com.free.coins.spins.link.master.rewards.ui;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.free.coins.spins.link.master.rewards.R;
import com.free.coins.spins.link.master.rewards.ServerTestBase;
import com.free.coins.spins.link.master.rewards.TestSupport;
import com.free.coins.spins.link.master.rewards.ads.GGInterstitialAdActivity;
import com.free.coins.spins.link.master.rewards.ads.InterstitialAdManager;
import com.free.coins.spins.link.master.rewards.bean.ShareItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

import app.util.PrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CardsTest extends ServerTestBase {

    /**
     * Switches the pager to its second page and waits until the cards' adapter is set or the empty
     * view with its inner layout shows; the wait's result is not checked, so a list that never
     * loads shows up in each test's own asserts.
     */
    private AppActivity cardsTab() throws Exception {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(1);
        RecyclerView cards = activity.findViewById(R.id.v_card_recycler_view);
        TestSupport.runUntil(() -> cards.getAdapter() != null || activity.findViewById(R.id.v_empty_view).getVisibility() == View.VISIBLE
                && activity.findViewById(R.id.v_empty_view).findViewById(R.id.view_ll_empty).getVisibility() == View.VISIBLE);
        // Measuring and laying out the list at 1080 by 1920 binds its rows, so
        // findViewHolderForAdapterPosition returns a holder instead of null.
        cards.measure(1080, 1920);
        cards.layout(0, 0, 1080, 1920);
        return activity;
    }

    /** The card detail screen as a tap on the first card opens it. */
    private CardDetailActivity firstCard() throws Exception {
        AppActivity activity = cardsTab();
        RecyclerView cards = activity.findViewById(R.id.v_card_recycler_view);
        cards.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        return Robolectric.buildActivity(CardDetailActivity.class, detail).setup().get();
    }

    private int serverStars() {
        return server.getData().getAsJsonArray("shares").get(0).getAsJsonObject().get("stars").getAsInt();
    }

    @Test
    public void theSharedCardsAreListedAndOneOpensItsDetail() throws Exception {
        AppActivity activity = cardsTab();
        RecyclerView cards = activity.findViewById(R.id.v_card_recycler_view);
        assertEquals(2, cards.getAdapter().getItemCount());
        View first = cards.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Free spins from my friend", ((TextView) first.findViewById(R.id.v_tv_spins_title)).getText().toString());
        first.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(CardDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail intent carries the tapped share as the serializable from_bean extra; the
        // first card is the share with id 1.
        assertEquals(1, ((ShareItem) detail.getSerializableExtra("from_bean")).getId());
    }

    @Test
    public void noCardsShowTheEmptyViewAndPullingDownLoadsAgain() throws Exception {
        // Stopping the server before the tab loads makes the load fail and leaves the empty view
        // up.
        server.stop();
        AppActivity activity = cardsTab();
        View empty = activity.findViewById(R.id.v_empty_view);
        assertEquals(View.VISIBLE, empty.getVisibility());

        // The new server gets a new port, which pointAt writes to the server setting; assigning it
        // to the field lets stopServer stop it after the test.
        server = TestSupport.startShippedServer();
        SwipeRefreshLayout refresh = activity.findViewById(R.id.v_main_refresh);
        // SwipeRefreshLayout keeps its listener in the private mListener field; calling onRefresh
        // on it acts as a pull-down without a touch gesture.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
        assertTrue(TestSupport.runUntil(() -> empty.getVisibility() == View.GONE));
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.v_card_recycler_view)).getAdapter().getItemCount());
    }

    @Test
    public void aCardIsLikedOnlyOnce() throws Exception {
        CardDetailActivity card = firstCard();
        assertEquals("Free spins from my friend", ((TextView) card.findViewById(R.id.view_tv_spins_title)).getText().toString());
        assertEquals("12", ((TextView) card.findViewById(R.id.tv_zan)).getText().toString());
        // Two taps raise the count from 12 to 13 only once, and the liked ids are kept as a
        // comma-led list, here ,1 for share 1.
        card.findViewById(R.id.fl_zan).performClick();
        card.findViewById(R.id.fl_zan).performClick();
        assertEquals("13", ((TextView) card.findViewById(R.id.tv_zan)).getText().toString());
        assertEquals(",1", PrefsHelper.getString(app, "xml_share_zan_list", ""));
        assertTrue(TestSupport.runUntil(() -> serverStars() == 13));
        // Finding 13 still after 200 ms more shows the second tap sent no second like to the
        // server.
        Thread.sleep(200);
        assertEquals(13, serverStars());
    }

    @Test
    public void aCardOpensItsLinkAndIsLeftThroughTheInterstitialGate() throws Exception {
        CardDetailActivity card = firstCard();
        card.findViewById(R.id.view_menu_open).performClick();
        // Opening the link sets the rate_can_show_infrist flag and starts an ACTION_VIEW intent on
        // the share's link.
        assertTrue(PrefsHelper.getBoolean(app, "rate_can_show_infrist"));
        Intent link = shadowOf(card).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://getcoinmaster.com/link/shared-1", link.getDataString());

        InterstitialAdManager.getInstance(app).preloadAd();
        TestSupport.advance(100);
        // With an interstitial loaded, finish starts the ad screen instead of closing the card;
        // the card closes only once the ad screen's result comes back, and it starts nothing more.
        card.finish();
        Intent ad = shadowOf(card).getNextStartedActivity();
        assertEquals(GGInterstitialAdActivity.class.getName(), ad.getComponent().getClassName());
        assertTrue(!card.isFinishing());
        TestSupport.runAdScreen(card, ad);
        assertTrue(card.isFinishing());
        assertNull(shadowOf(card).getNextStartedActivity());
    }
}
