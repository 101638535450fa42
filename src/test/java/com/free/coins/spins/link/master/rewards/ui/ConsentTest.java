/*
 * Launches the splash screen EnterActivity against the local server and checks when it gathers ad
 * consent, counted by enter_ui_initUMP analytics log lines. Each test sets switches on o000O_2:
 * whether ads may be requested, whether a form or privacy options are required, and which error
 * comes back. Whatever the outcome, the splash goes on to show its agree view, while
 * pk_cache_open_ump records whether ads may start.
 */
package com.free.coins.spins.link.master.rewards.ui;

import android.view.View;
import android.widget.PopupMenu;

import com.free.coins.spins.link.master.rewards.R;
import com.free.coins.spins.link.master.rewards.ServerTestBase;
import com.free.coins.spins.link.master.rewards.TestSupport;
import com.google.android.gms.internal.consent_sdk.o000O_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import app.consent.FormError;
import app.util.PrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ConsentTest extends ServerTestBase {

    /**
     * Counts the enter_ui_initUMP messages logged under the Analytics tag, which tell how many
     * launches gathered consent.
     */
    private int gathered() {
        int n = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics")) {
            n += item.msg.equals("enter_ui_initUMP") ? 1 : 0;
        }
        return n;
    }

    /**
     * Builds the splash and moves the main-thread clock 100 ms so its consent steps run before the
     * asserts.
     */
    private EnterActivity launch() {
        EnterActivity activity = Robolectric.buildActivity(EnterActivity.class).setup().get();
        TestSupport.advance(100);
        return activity;
    }

    @Test
    public void consentIsGatheredOnceAndLetsAdsStart() {
        EnterActivity activity = launch();
        assertEquals(1, gathered());
        assertTrue(PrefsHelper.getBoolean(app, "pk_cache_open_ump"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_ll_agree).getVisibility());

        // Preferences carry over between launches in a test, and with pk_cache_open_ump already
        // true the second launch does not gather again.
        EnterActivity second = launch();
        assertEquals(1, gathered());
        assertEquals(View.VISIBLE, second.findViewById(R.id.view_ll_agree).getVisibility());
    }

    @Test
    public void withoutConsentToAdsTheSplashStillGoesOnAndAsksAgainNextTime() {
        o000O_2.setCanRequestAds(false);
        EnterActivity activity = launch();
        assertEquals(1, gathered());
        assertFalse(PrefsHelper.getBoolean(app, "pk_cache_open_ump"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_ll_agree).getVisibility());
        // With ads still refused the flag stays false, so this launch gathers a second time.
        launch();
        assertEquals(2, gathered());
    }

    @Test
    public void aRequiredFormIsShownAndItsConsentLetsAdsStart() {
        o000O_2.setCanRequestAds(false);
        o000O_2.setFormRequired(true);
        EnterActivity activity = launch();
        assertEquals(1, gathered());
        assertTrue(PrefsHelper.getBoolean(app, "pk_cache_open_ump"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_ll_agree).getVisibility());
    }

    @Test
    public void aConsentErrorOfTheUpdateOrTheFormStillLetsTheSplashGoOn() {
        o000O_2.setCanRequestAds(false);
        // An update error is logged as initUMP, its code, a colon and its message, and the splash
        // still goes on.
        o000O_2.setError(new FormError(2, "Consent update failed"));
        EnterActivity activity = launch();
        assertEquals(1, gathered());
        assertTrue(logged("initUMP 2: Consent update failed"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_ll_agree).getVisibility());

        // A required form that fails to load is gathered again, logs its error and leaves the flag
        // false.
        o000O_2.setFormRequired(true);
        o000O_2.setError(new FormError(3, "Form failed to load"));
        EnterActivity second = launch();
        assertEquals(2, gathered());
        assertTrue(logged("initUMP 3: Form failed to load"));
        assertFalse(PrefsHelper.getBoolean(app, "pk_cache_open_ump"));
        assertEquals(View.VISIBLE, second.findViewById(R.id.view_ll_agree).getVisibility());
    }

    /**
     * True when some captured log line carries exactly the given message, under any tag.
     */
    private static boolean logged(String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.msg.equals(message)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void vipSkipsConsent() {
        // A subscription expiring a minute from now makes the user VIP, and the splash skips
        // consent entirely.
        PrefsHelper.putLong(app, "pk_subs_expiry_time", System.currentTimeMillis() + 60_000);
        EnterActivity activity = launch();
        assertEquals(0, gathered());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_ll_agree).getVisibility());
    }

    @Test
    public void privacySettingsShowOnlyWhenRequiredAndOpenTheForm() {
        EnterActivity plain = launch();
        // With privacy options not required, the more menu item is absent.
        assertNull(plain.findViewById(R.id.action_more));

        o000O_2.setPrivacyOptionsRequired(true);
        // The first launch stored this flag as true; it is set back to false before the second
        // launch.
        PrefsHelper.putBoolean(app, "pk_cache_open_ump", false);
        EnterActivity activity = launch();
        assertNotNull(activity.findViewById(R.id.action_more));

        shadowOf(activity).clickMenuItem(R.id.action_more);
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The popup listener is called directly on the privacy_settings item; it returns true, and
        // a form that opens without error leaves no toast.
        assertTrue(shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.privacy_settings)));
        TestSupport.advance(100);
        assertNull(ShadowToast.getLatestToast());

        o000O_2.setError(new FormError(1, "Privacy options failed"));
        assertTrue(shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(R.id.privacy_settings)));
        TestSupport.advance(100);
        // With an error set, the same item shows the error's message as a toast.
        assertEquals("Privacy options failed", ShadowToast.getTextOfLatestToast());
    }
}
