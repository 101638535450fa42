/*
 * Robolectric tests of the subscription paywall, GoogleSubsActivity, using ServerTestBase's app
 * context. connectBilling makes the billing manager load its products. Tests that need prices or a
 * buy path call it before opening the screen; without it the screen shows its no-products state.
 * open passes the extfrom flag, which tells the screen whether it was reached from start; this
 * changes how Back and closing behave. connectBilling and dialogMessage are package-level so
 * ProStatusTest can reuse them.
 */
package com.free.coins.spins.link.master.rewards.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.free.coins.spins.link.master.rewards.R;
import com.free.coins.spins.link.master.rewards.ServerTestBase;
import com.free.coins.spins.link.master.rewards.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.util.PrefsHelper;
import subscription.SubsBillingManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PaywallTest extends ServerTestBase {

    /**
     * Starts the billing connection with init2, then waits until the product details map holds at
     * least one entry.
     */
    static void connectBilling(Context app) throws InterruptedException {
        SubsBillingManager.getInstance(app).init2();
        TestSupport.runUntil(() -> !SubsBillingManager.getInstance(app).getProductDetailsMap().isEmpty());
    }

    /**
     * fromStart goes into the extfrom extra. true stands for a paywall reached at start, where
     * Back is blocked and leaving leads on to AppActivity.
     */
    private GoogleSubsActivity open(boolean fromStart) {
        Intent intent = new Intent(app, GoogleSubsActivity.class).putExtra("extfrom", fromStart);
        return Robolectric.buildActivity(GoogleSubsActivity.class, intent).setup().get();
    }

    private static String text(GoogleSubsActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The message of the dialog showing now, after the main thread has run. */
    static String dialogMessage() {
        // Lets a dialog posted to the main thread appear, then requires the latest dialog to be
        // showing. Its text is read from the standard android.R.id.message view.
        TestSupport.advance(200);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return ((TextView) dialog.findViewById(android.R.id.message)).getText().toString();
    }

    @Test
    public void thePricesComeFromTheProductsWithTheWeeklyTrial() throws Exception {
        connectBilling(app);
        GoogleSubsActivity paywall = open(true);
        // Opening the paywall counts itself in pk_bill_open_tips, so a first open leaves 1.
        assertEquals(1, PrefsHelper.getInt(app, "pk_bill_open_tips", 0));
        assertEquals(app.getString(R.string.text_bill_3free_year1, "$29.99"), text(paywall, R.id.tv_year_price));
        // The weekly equivalent of the yearly price works out as 29.99 / 52.14 ≈ 0.5752, formatted
        // to two decimals as "0.58". It is then wrapped in text_bill_3free_week1 and prefixed with
        // "$".
        assertEquals("$" + app.getString(R.string.text_bill_3free_week1, String.format("%.2f", 29.99 / 52.14)), text(paywall, R.id.tv_year_price_discount));
        assertEquals(app.getString(R.string.text_vip_weekly_price_then, "$4.99"), text(paywall, R.id.tv_weekly_price));
        // Weekly is selected by default, with the three-day-free block visible,
        // text_bill_start_free on the button and text_now_pay as the tip.
        assertEquals(View.VISIBLE, paywall.findViewById(R.id.ll_3day_free).getVisibility());
        assertTrue(((RadioButton) paywall.findViewById(R.id.rb_weekly)).isChecked());
        assertEquals(app.getString(R.string.text_bill_start_free), text(paywall, R.id.tv_limited_button));
        assertEquals(app.getString(R.string.text_now_pay), text(paywall, R.id.tv_price_tips));

        // Tapping the yearly row moves the radio selection. The button changes to
        // text_bill_subscription and the tip to text_cancel_anytime.
        paywall.findViewById(R.id.ll_year).performClick();
        assertTrue(((RadioButton) paywall.findViewById(R.id.rb_year)).isChecked());
        assertFalse(((RadioButton) paywall.findViewById(R.id.rb_weekly)).isChecked());
        assertEquals(app.getString(R.string.text_bill_subscription), text(paywall, R.id.tv_limited_button));
        assertEquals(app.getString(R.string.text_cancel_anytime), text(paywall, R.id.tv_price_tips));
    }

    @Test
    public void withoutProductsThePaywallSaysSoAndCannotBuy() {
        // Without connectBilling the product map is empty. The subsnull layout shows, the offer
        // row is gone, and a buy tap only shows text_bill_nosupport.
        GoogleSubsActivity paywall = open(false);
        assertEquals(View.VISIBLE, paywall.findViewById(R.id.subsnull_layout).getVisibility());
        assertEquals(View.GONE, paywall.findViewById(R.id.try_limited_ll).getVisibility());
        paywall.findViewById(R.id.try_limited_button).performClick();
        assertEquals(app.getString(R.string.text_bill_nosupport), dialogMessage());
    }

    @Test
    public void buyingEndsUnpaidAndRestoringFindsNothing() throws Exception {
        connectBilling(app);
        GoogleSubsActivity paywall = open(false);
        // The buy tap shows ll_loading at once. The test billing then ends the flow unpaid, giving
        // text_bill_pay_cancel and hiding the loading view again.
        paywall.findViewById(R.id.try_limited_button).performClick();
        assertEquals(View.VISIBLE, paywall.findViewById(R.id.ll_loading).getVisibility());
        assertEquals(app.getString(R.string.text_bill_pay_cancel), dialogMessage());
        assertEquals(View.GONE, paywall.findViewById(R.id.ll_loading).getVisibility());

        // Restore asks for confirmation first. After OK, with no purchase found, the message is
        // text_bill_restore_order and the user stays unpaid.
        paywall.findViewById(R.id.tv_restore).performClick();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(app.getString(R.string.text_bill_restore_order), dialogMessage());
        assertFalse(subscription.SubsPayHelper.isProVersion(app));
    }

    @Test
    public void theLinksOpenTheirPages() {
        GoogleSubsActivity paywall = open(false);
        // Terms and privacy open H5Activity on their page URLs, and how-to-cancel passes its
        // title. The subscriptions list opens the Play account page as a data URI, and the
        // description link shows a dialog.
        paywall.findViewById(R.id.tv_terms_link).performClick();
        assertEquals("https://company.example/terms.html", shadowOf(paywall).getNextStartedActivity().getStringExtra(H5Activity.URL));
        paywall.findViewById(R.id.tv_privacy_link).performClick();
        assertEquals("https://app-policy.example/privacy.html", shadowOf(paywall).getNextStartedActivity().getStringExtra(H5Activity.URL));
        paywall.findViewById(R.id.tvHowtoCancel).performClick();
        assertEquals(app.getString(R.string.text_how_cancel), shadowOf(paywall).getNextStartedActivity().getStringExtra(H5Activity.TITLE));
        paywall.findViewById(R.id.tvsublist).performClick();
        assertEquals("https://play.google.com/store/account/subscriptions", shadowOf(paywall).getNextStartedActivity().getDataString());
        paywall.findViewById(R.id.tvsubdesc).performClick();
        assertEquals(app.getString(R.string.text_bill_sub_desc), dialogMessage());
    }

    @Test
    public void fromTheSplashBackIsBlockedAndClosingLeadsToTheMainScreen() {
        GoogleSubsActivity paywall = open(true);
        assertEquals(View.VISIBLE, paywall.findViewById(R.id.tv_trylimited).getVisibility());
        // From start, onKeyDown returns false for Back and the screen stays open. The try-limited
        // link is the way out, and it leads to AppActivity.
        assertFalse(paywall.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertFalse(paywall.isFinishing());
        paywall.findViewById(R.id.tv_trylimited).performClick();
        assertTrue(paywall.isFinishing());
        assertEquals(AppActivity.class.getName(), shadowOf(paywall).getNextStartedActivity().getComponent().getClassName());

        // Opened from the main screen, close just finishes and starts no activity.
        GoogleSubsActivity fromMain = open(false);
        fromMain.findViewById(R.id.iv_close).performClick();
        assertTrue(fromMain.isFinishing());
        assertEquals(null, shadowOf(fromMain).getNextStartedActivity());
    }
}
