/*
 * Tests for the first-run guide, using the running test server from ServerTestBase. The first test
 * pages through the three guide pages with the next arrow and checks the flag that stops the guide
 * from showing again. It also checks that the guide hands over to the lottery screen, marked as
 * coming from the start flow. The second test readies billing first, so that closing the guide
 * leads to the subscription screen instead.
 */
package com.free.coins.spins.link.master.rewards.ui;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.free.coins.spins.link.master.rewards.R;
import com.free.coins.spins.link.master.rewards.ServerTestBase;
import com.free.coins.spins.link.master.rewards.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.util.PrefsHelper;
import subscription.SubsBillingManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GuideTest extends ServerTestBase {

    @Test
    public void theGuidePagesThroughToTheLotteryAndIsNotShownAgain() {
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        ViewPager pager = guide.findViewById(R.id.first_viewpager);
        // The pager and the row of page markers both hold three entries, and the first page
        // carries a Lottie animation.
        assertEquals(3, pager.getAdapter().getCount());
        assertEquals(3, ((ViewGroup) guide.findViewById(R.id.viewpager_tag_viewgroup)).getChildCount());
        assertTrue(pager.getChildAt(0).findViewById(R.id.lottieAnimationView) instanceof LottieAnimationView);

        // onKeyDown returns false for back, and the guide stays open.
        assertFalse(guide.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        // Two presses reach the last page (index 2) without leaving, so nothing has been started
        // yet; the third press ends the guide.
        guide.findViewById(R.id.iv_next).performClick();
        guide.findViewById(R.id.iv_next).performClick();
        assertEquals(2, pager.getCurrentItem());
        assertNull(shadowOf(guide).getNextStartedActivity());
        guide.findViewById(R.id.iv_next).performClick();

        // The third press stores the first-open flag, starts LotteryActivity with extfrom true and
        // finishes the guide.
        assertTrue(PrefsHelper.getBoolean(app, "pk_cache_frist_open"));
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(LotteryActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("extfrom", false));
        assertTrue(guide.isFinishing());
    }

    @Test
    public void withBillingReadyTheGuideOffersTheSubscription() throws Exception {
        // Billing must have product details loaded before the guide is built; runUntil keeps the
        // looper running until the map is filled.
        SubsBillingManager.getInstance(app).init2();
        TestSupport.runUntil(() -> !SubsBillingManager.getInstance(app).getProductDetailsMap().isEmpty());
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class).setup().get();
        guide.findViewById(R.id.iv_close).performClick();
        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(GoogleSubsActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(next.getBooleanExtra("extfrom", false));
    }
}
