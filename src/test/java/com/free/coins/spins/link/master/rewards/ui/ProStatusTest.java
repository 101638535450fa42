/*
 * Robolectric tests of how a subscription purchase makes the user pro. Each test runs its own
 * LocalServer seeded with the shipped data, and tearDown stops it. startServer adds a subscription
 * record under TOKEN with a chosen expiry. setUp builds a weekly-product purchase JSON, which each
 * test either hands to the test BillingClient or stores in pk_spay_purchase. Tests then wait for
 * the expiry from the server to reach pk_subs_expiry_time and check isProVersion, the VIP flag and
 * ad availability. The cases covered are buying, restoring, re-checking at start, and a token the
 * server does not know.
 */
package com.free.coins.spins.link.master.rewards.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.free.coins.spins.link.master.rewards.R;
import com.free.coins.spins.link.master.rewards.TestSupport;
import com.free.coins.spins.link.master.rewards.ads.InterstitialAdManager;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import ads.AppOpenAdManager;
import app.util.ActionTracker;
import app.util.AppConfig;
import app.util.PrefsHelper;
import server.LocalServer;
import subscription.SubsPayHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ProStatusTest {
    private static final String TOKEN = "token-week-1";
    /**
     * Assigned in each test, because the subscription data differs per test; tearDown stops it
     * afterwards.
     */
    private LocalServer server;
    private Context app;
    private long purchaseTime;
    private String purchaseJson;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        app = RuntimeEnvironment.getApplication();
        // Set a minute in the past, so the purchase is already in effect when the app reads it.
        purchaseTime = System.currentTimeMillis() - 60_000;
        // Shaped like a Play purchase record: one product id, the token the server knows,
        // purchaseState 0 and acknowledged false. Stored purchases are compared with this exact
        // string.
        purchaseJson = "{\"productIds\":[\"spinlink_sub_week_1\"],\"purchaseToken\":\"" + TOKEN + "\",\"purchaseTime\":" + purchaseTime + ",\"purchaseState\":0,\"acknowledged\":false}";
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The server, knowing the purchase token with the given expiry. */
    private void startServer(long expiry) throws Exception {
        // Adds subscriptions[TOKEN] = {productId, expiryTimeMillis} to the shipped data, so this
        // token resolves to the given expiry.
        JsonObject data = TestSupport.shippedData();
        JsonObject sub = new JsonObject();
        sub.addProperty("productId", "spinlink_sub_week_1");
        sub.addProperty("expiryTimeMillis", expiry);
        data.getAsJsonObject("subscriptions").add(TOKEN, sub);
        server = TestSupport.startServer(data);
    }

    private GoogleSubsActivity paywall() throws Exception {
        // Products must be loaded first, or the paywall shows its no-products state.
        PaywallTest.connectBilling(app);
        return Robolectric.buildActivity(GoogleSubsActivity.class).setup().get();
    }

    @Test
    public void aPurchaseIsAcknowledgedStoredVerifiedAndMakesTheUserPro() throws Exception {
        // Thirty days ahead, so the verified subscription is active.
        long expiry = System.currentTimeMillis() + 30 * AppConfig.ONE_DAY_MS;
        startServer(expiry);
        // The test billing client is given this purchase to report during the flows that follow.
        BillingClient.setTestPurchase(new Purchase(purchaseJson, ""));
        GoogleSubsActivity paywall = paywall();
        paywall.findViewById(R.id.try_limited_button).performClick();
        // Success is detected when the stored expiry equals the server's value. The stored
        // purchase must be the JSON exactly as given.
        assertTrue(TestSupport.runUntil(() -> PrefsHelper.getLong(app, "pk_subs_expiry_time", 0) == expiry));
        assertEquals(purchaseJson, PrefsHelper.getString(app, "pk_spay_purchase", ""));
        assertEquals(app.getString(R.string.text_bill_pay_suc), PaywallTest.dialogMessage());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After the success dialog is confirmed, the paywall finishes.
        TestSupport.advance(100);
        assertTrue(paywall.isFinishing());

        // Once pro, ads stay off: after load attempts, neither the app-open ad nor the
        // interstitial is available.
        assertTrue(SubsPayHelper.isProVersion(app));
        assertTrue(ActionTracker.isVip(app));
        AppOpenAdManager.getInstance().loadAd(app);
        InterstitialAdManager.getInstance(app).preloadAd();
        TestSupport.advance(200);
        assertFalse(AppOpenAdManager.getInstance().isAdAvailable());
        assertFalse(InterstitialAdManager.getInstance(app).isAdAvailable());
    }

    @Test
    public void aRestoreVerifiesTheStoresPurchaseAndTellsWhetherItHasExpired() throws Exception {
        // The expiry is one day in the past. Restore still verifies the purchase and shows
        // text_bill_restore_pass, but the user is not pro.
        startServer(System.currentTimeMillis() - AppConfig.ONE_DAY_MS);
        BillingClient.setTestPurchase(new Purchase(purchaseJson, ""));
        GoogleSubsActivity paywall = paywall();
        paywall.findViewById(R.id.tv_restore).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The expiry key being written marks that the server's answer has been stored.
        TestSupport.runUntil(() -> PrefsHelper.hasKey(app, "pk_subs_expiry_time"));
        assertEquals(app.getString(R.string.text_bill_restore_pass), PaywallTest.dialogMessage());
        assertFalse(SubsPayHelper.isProVersion(app));
    }

    @Test
    public void atStartAnExpiredStoredPurchaseIsVerifiedAgain() throws Exception {
        long expiry = System.currentTimeMillis() + 30 * AppConfig.ONE_DAY_MS;
        startServer(expiry);
        // A stored purchase whose saved expiry passed one second ago makes EnterActivity check it
        // again. The server's fresh expiry then replaces the old one and makes the user pro.
        PrefsHelper.putString(app, "pk_spay_purchase", purchaseJson);
        PrefsHelper.putLong(app, "pk_subs_expiry_time", System.currentTimeMillis() - 1000);
        Robolectric.buildActivity(EnterActivity.class).setup();
        assertTrue(TestSupport.runUntil(() -> SubsPayHelper.isProVersion(app)));
        assertEquals(expiry, PrefsHelper.getLong(app, "pk_subs_expiry_time", 0));
    }

    @Test
    public void withoutAPurchaseOrAValidTokenTheAppStaysUnpaid() throws Exception {
        // The shipped data has no entry for TOKEN, so the stored purchase cannot be confirmed.
        server = TestSupport.startShippedServer();
        PrefsHelper.putString(app, "pk_spay_purchase", purchaseJson);
        PrefsHelper.putLong(app, "pk_subs_expiry_time", System.currentTimeMillis() - 1000);
        Robolectric.buildActivity(EnterActivity.class).setup();
        // No preference change marks the end of the check here, so the test gives real time
        // followed by queued main-thread work before asserting.
        Thread.sleep(300);
        TestSupport.advance(300);
        assertFalse(SubsPayHelper.isProVersion(app));
        assertFalse(ActionTracker.isVip(app));
        // With no pro status, the paywall still offers the purchase row.
        assertEquals(View.VISIBLE, paywall().findViewById(R.id.try_limited_ll).getVisibility());
    }
}
