/*
 * Robolectric tests of the main screen, AppActivity, built on ServerTestBase, which supplies the
 * app context. launch builds and resumes an AppActivity, then advances 100 ms through TestSupport
 * so startup work has run. Each test clicks views and checks the result: the pager page, the
 * visibility of the toolbar icons, preferences, the drawable resource behind an icon, the intents
 * started, and dialogs. One test removes the active network to reach the offline dialog.
 */
package com.free.coins.spins.link.master.rewards.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.chaychan.library.BottomBarLayout;
import com.free.coins.spins.link.master.rewards.R;
import com.free.coins.spins.link.master.rewards.ServerTestBase;
import com.free.coins.spins.link.master.rewards.TestSupport;
import com.free.coins.spins.link.master.rewards.ui.view.CommonDialog;
import com.free.coins.spins.link.master.rewards.ui.view.PagerAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.util.AppConfig;
import app.util.PrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest extends ServerTestBase {

    /**
     * Every test starts the screen this way, so checks made right after launch already see what
     * startup posted within those 100 ms.
     */
    private AppActivity launch() {
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        TestSupport.advance(100);
        return activity;
    }

    /**
     * Reads which drawable resource the ImageView currently shows, through Robolectric's shadow of
     * the drawable. The tests compare the result with R.drawable constants.
     */
    private static int iconOf(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theBottomBarSwitchesTheThreeTabs() {
        AppActivity activity = launch();
        ViewPager pager = activity.findViewById(R.id.viewpager);
        BottomBarLayout bar = activity.findViewById(R.id.bbl);
        PagerAdapter adapter = (PagerAdapter) pager.getAdapter();
        // The pager holds exactly three pages, in order: links, cards, home. Bottom-bar child i
        // selects page i.
        assertEquals(3, adapter.getCount());
        assertTrue(adapter.getItem(0) instanceof LinkFragment);
        assertTrue(adapter.getItem(1) instanceof CardFragment);
        assertTrue(adapter.getItem(2) instanceof HomeFragment);

        bar.getChildAt(1).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(bar.getChildAt(1).isSelected());
        // Each tab sets the two toolbar icons. Page 1 shows iv_btn and hides iv_mode, page 2 hides
        // both, and page 0 shows iv_mode again.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_btn).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_mode).getVisibility());
        bar.getChildAt(2).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.iv_btn).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.iv_mode).getVisibility());
        bar.getChildAt(0).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_mode).getVisibility());
    }

    @Test
    public void theModeSwitchTogglesTheLinksBetweenListAndWheels() throws Exception {
        AppActivity activity = launch();
        // The mode icon and lists are checked only after the loading view rl_loading is gone.
        TestSupport.runUntil(() -> activity.findViewById(R.id.rl_loading).getVisibility() == View.GONE);
        View mode = activity.findViewById(R.id.iv_mode);
        // The default is the elv_list view with the wheel icon, matching pref_show_list_mode being
        // false.
        assertEquals(R.drawable.icon_wheel_w, iconOf(mode));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.elv_list).getVisibility());

        // The first click sets pref_show_list_mode to true, swaps the icon to icon_list, and shows
        // the RecyclerView of wheels in place of elv_list. The second click restores all three.
        mode.performClick();
        assertTrue(PrefsHelper.getBoolean(app, "pref_show_list_mode"));
        assertEquals(R.drawable.icon_list, iconOf(mode));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_recyclerView).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.elv_list).getVisibility());

        mode.performClick();
        assertFalse(PrefsHelper.getBoolean(app, "pref_show_list_mode"));
        assertEquals(R.drawable.icon_wheel_w, iconOf(mode));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.elv_list).getVisibility());
    }

    @Test
    public void shareHelpAndLotteryButtonsOpenTheirScreens() {
        AppActivity activity = launch();
        // Share goes through a chooser. The wrapped EXTRA_TEXT is text_invite_firend, formatted
        // with the app name and the app's link.
        activity.findViewById(R.id.share_app).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(R.string.text_invite_firend, activity.getString(R.string.app_name), "https://app.example"),
                share.getStringExtra(Intent.EXTRA_TEXT));

        // The help button opens H5Activity on the how-to page, and the Lottie animation view opens
        // LotteryActivity.
        activity.findViewById(R.id.iv_btn).performClick();
        Intent help = shadowOf(activity).getNextStartedActivity();
        assertEquals(H5Activity.class.getName(), help.getComponent().getClassName());
        assertEquals("https://app.example/how.html", help.getStringExtra(H5Activity.URL));

        activity.findViewById(R.id.lottieAnimationView).performClick();
        assertEquals(LotteryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theVipIconOpensTheSubscriptionUnlessPro() {
        AppActivity activity = launch();
        // An unpaid user sees icon_vip_no. Clicking it opens GoogleSubsActivity with extfrom
        // false, the case for a paywall reached from the main screen.
        assertEquals(R.drawable.icon_vip_no, iconOf(activity.findViewById(R.id.iv_vip)));
        activity.findViewById(R.id.iv_vip).performClick();
        Intent subs = shadowOf(activity).getNextStartedActivity();
        assertEquals(GoogleSubsActivity.class.getName(), subs.getComponent().getClassName());
        assertFalse(subs.getBooleanExtra("extfrom", false));

        // An expiry one day ahead in pk_subs_expiry_time counts as pro. A fresh launch then shows
        // icon_vip_ok, and the click starts nothing.
        PrefsHelper.putLong(app, "pk_subs_expiry_time", System.currentTimeMillis() + AppConfig.ONE_DAY_MS);
        AppActivity pro = launch();
        assertEquals(R.drawable.icon_vip_ok, iconOf(pro.findViewById(R.id.iv_vip)));
        pro.findViewById(R.id.iv_vip).performClick();
        assertNull(shadowOf(pro).getNextStartedActivity());
    }

    @Test
    public void offlineTheMainScreenSaysSoInASingleButtonDialog() {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Clearing the active network info makes the launch see no connection.
        shadowOf(cm).setActiveNetworkInfo(null);
        launch();
        // The launch shows a CommonDialog with text_nonetwork and only an OK button, and OK
        // dismisses it.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CommonDialog);
        assertTrue(dialog.isShowing());
        assertEquals(app.getString(R.string.text_nonetwork), ((TextView) dialog.findViewById(R.id.view_tv_name)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.view_btn_cancel).getVisibility());
        dialog.findViewById(R.id.view_btn_ok).performClick();
        assertFalse(dialog.isShowing());
    }
}
