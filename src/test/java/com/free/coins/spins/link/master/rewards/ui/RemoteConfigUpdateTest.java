/*
 * Runs the main screen (AppActivity) under Robolectric against a local server whose remote config
 * carries a chosen "appxml" JSON, then checks what that JSON changes. runWith serves the JSON,
 * waits until the app has stored it in prefs, and gives the clock a further 1.5 s so later work
 * such as a dialog can run. The tests then read prefs, AdUnitConfig, the AppConfig statics and the
 * latest dialog. Version 1 gives no dialog, version 2 with "update":0 gives the update dialog, and
 * version 2 with "update":1 gives none.
 */
package com.free.coins.spins.link.master.rewards.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.free.coins.spins.link.master.rewards.R;
import com.free.coins.spins.link.master.rewards.TestSupport;
import com.free.coins.spins.link.master.rewards.ui.view.CommonDialog;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import ads.AdUnitConfig;
import app.util.AppConfig;
import app.util.PrefsHelper;
import server.LocalServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigUpdateTest {
    /**
     * Application context, used for every prefs read in these tests.
     */
    private Context app;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        app = RuntimeEnvironment.getApplication();
    }

    /** Runs the main screen on a server whose "appxml" is the given one, until updateApp has run. */
    private AppActivity runWith(String appxml) throws Exception {
        JsonObject data = TestSupport.shippedData();
        // Only the appxml field is replaced; the rest of the shipped data, ad units included, is
        // served unchanged.
        data.getAsJsonObject("remoteConfig").addProperty("appxml", appxml);
        LocalServer server = TestSupport.startServer(data);
        try {
            ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
            controller.windowFocusChanged(true);
            // Storing the config under xml_update_cfg is the sign that the update has run;
            // runUntil returning false fails the test here.
            assertTrue(TestSupport.runUntil(() -> !PrefsHelper.getString(app, "xml_update_cfg", "").isEmpty()));
            TestSupport.advance(1500);
            return controller.get();
        } finally {
            server.stop();
        }
    }

    @Test
    public void theConfigIsStoredAndSetsTheAdUnitsAndLimits() throws Exception {
        runWith("{\"ver\":1,\"ts\":7,\"tt\":60000,\"openway\":false,\"update\":0}");
        // The stored value is the served string exactly, key order included.
        assertEquals("{\"ver\":1,\"ts\":7,\"tt\":60000,\"openway\":false,\"update\":0}", PrefsHelper.getString(app, "xml_update_cfg", ""));
        // The appxml above has no ad-unit fields, so these values come from the rest of the served
        // data.
        assertEquals("local-rewarded", AdUnitConfig.getRewardedUnit(app));
        assertEquals("local-interstitial", AdUnitConfig.getInterstitialAdUnit(app));
        assertTrue(PrefsHelper.getBoolean(app, "xml_ads_native5_show"));
        // ts, tt and openway map onto RETRY_LIMIT, TIMEOUT_LONG_MS and DIRECT_OPEN_CM: 7, 60000
        // and false here.
        assertEquals(7, AppConfig.RETRY_LIMIT);
        assertEquals(60000, AppConfig.TIMEOUT_LONG_MS);
        assertFalse(AppConfig.DIRECT_OPEN_CM);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void aNewerVersionShowsTheUpdateDialogThatLeadsToTheStore() throws Exception {
        AppActivity activity = runWith("{\"ver\":2,\"msg\":\"Faster links\",\"update\":0}");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CommonDialog);
        assertEquals(app.getString(R.string.text_update_title), ((TextView) dialog.findViewById(R.id.view_tv_name)).getText().toString());
        // The served msg is appended after a blank line, so the text ends with two newlines and
        // then "Faster links".
        assertTrue(((TextView) dialog.findViewById(R.id.view_tv_content)).getText().toString().endsWith("\n\nFaster links"));
        dialog.findViewById(R.id.view_btn_ok).performClick();
        assertFalse(dialog.isShowing());
        // The OK button both dismisses the dialog and starts an ACTION_VIEW whose data ends in
        // this app's package id.
        Intent store = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertTrue(store.getDataString().endsWith("id=" + app.getPackageName()));
    }

    @Test
    public void aForcedUpdateIsLeftToPlayAndShowsNoDialog() throws Exception {
        runWith("{\"ver\":2,\"update\":1}");
        // A newer version with update 1 shows no dialog at all.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
