/*
 * Robolectric tests of when the main screen prompts for a rating, and of the rating and feedback
 * dialogs that follow. runRatingCheck builds AppActivity, gives it window focus and waits 1200 ms
 * before the prompt is judged. prompt returns the latest dialog only if it is a showing
 * ConfirmDialog. The schedule is driven by preferences: a first-time flag, the count of prompts
 * shown, the time of the last prompt, and rating state. Tests seed these and run the check again.
 * Feedback is posted to ServerTestBase's server and read back from its data.
 */
package com.free.coins.spins.link.master.rewards.ui;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.RatingBar;

import com.free.coins.spins.link.master.rewards.R;
import com.free.coins.spins.link.master.rewards.ServerTestBase;
import com.free.coins.spins.link.master.rewards.TestSupport;
import com.free.coins.spins.link.master.rewards.ui.view.ConfirmDialog;
import com.free.coins.spins.link.master.rewards.ui.view.RateDialog;
import com.free.coins.spins.link.master.rewards.ui.view.RateProblemDialog;
import com.google.gson.JsonArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.util.AppConfig;
import app.util.PrefsHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RatingTest extends ServerTestBase {

    /** The main screen, focused, after its rating check has run. */
    private AppActivity runRatingCheck() {
        // Both the focus change and the 1200 ms wait come before the prompt is judged.
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        controller.windowFocusChanged(true);
        TestSupport.advance(1200);
        return controller.get();
    }

    private static Dialog prompt() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null when the latest dialog is another type or already dismissed. Tests also
        // call ShadowDialog.reset between checks, so an earlier prompt cannot count again.
        return dialog instanceof ConfirmDialog && dialog.isShowing() ? dialog : null;
    }

    private long daysAgo(int days) {
        // Example: daysAgo(3) is the current time minus three times ONE_DAY_MS.
        return System.currentTimeMillis() - days * AppConfig.ONE_DAY_MS;
    }

    @Test
    public void afterOpeningALinkTheFirstPromptShowsAtOnceAndIsCounted() {
        // With rate_can_show_infrist true, the first check shows the prompt at once, sets
        // rate_show_dailog_times to 1 and sets rate_has_show_infrist.
        PrefsHelper.putBoolean(app, "rate_can_show_infrist", true);
        runRatingCheck();
        assertTrue(prompt() != null);
        assertEquals(1, PrefsHelper.getInt(app, "rate_show_dailog_times", 0));
        assertTrue(PrefsHelper.getBoolean(app, "rate_has_show_infrist"));
    }

    @Test
    public void theScheduleWaitsTwoDaysAndStopsAfterFivePrompts() {
        // Without the flag, no prompt shows. The check records rate_show_dailog_time no later than
        // a minute after one day ago, so the next prompt is not due yet.
        runRatingCheck();
        assertNull(prompt());
        assertTrue(PrefsHelper.getLong(app, "rate_show_dailog_time", 0) < daysAgo(1) + 60_000);

        // Three days after the last prompt, with four already shown, the fifth appears and the
        // count reaches 5. With the count at 5, a later due check shows nothing.
        PrefsHelper.putLong(app, "rate_show_dailog_time", daysAgo(3));
        PrefsHelper.putInt(app, "rate_show_dailog_times", 4);
        runRatingCheck();
        assertTrue(prompt() != null);
        assertEquals(5, PrefsHelper.getInt(app, "rate_show_dailog_times", 0));

        ShadowDialog.reset();
        PrefsHelper.putLong(app, "rate_show_dailog_time", daysAgo(3));
        runRatingCheck();
        assertNull(prompt());
    }

    @Test
    public void aRatingStopsThePromptForTwentyDaysAndFiveStarsForGood() {
        // A rating 19 days ago (xml_rate_us set, rate_time 19 days back) blocks the prompt even
        // with the first-time flag. At 21 days the prompt shows again.
        PrefsHelper.putBoolean(app, "rate_can_show_infrist", true);
        PrefsHelper.putBoolean(app, "xml_rate_us", true);
        PrefsHelper.putLong(app, "rate_time", daysAgo(19));
        runRatingCheck();
        assertNull(prompt());

        PrefsHelper.putLong(app, "rate_time", daysAgo(21));
        runRatingCheck();
        assertTrue(prompt() != null);

        ShadowDialog.reset();
        // Once rate_5_star is set, no prompt shows, even with rate_has_show_infrist cleared.
        PrefsHelper.putBoolean(app, "rate_has_show_infrist", false);
        PrefsHelper.putBoolean(app, "rate_5_star", true);
        runRatingCheck();
        assertNull(prompt());
    }

    @Test
    public void fiveStarsRecordTheRatingAndOpenTheStore() {
        PrefsHelper.putBoolean(app, "rate_can_show_infrist", true);
        AppActivity activity = runRatingCheck();
        // OK on the prompt opens a RateDialog, whose OK stays disabled until a rating is set.
        prompt().findViewById(R.id.view_btn_ok).performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate instanceof RateDialog);
        assertFalse(rate.findViewById(R.id.view_btn_ok).isEnabled());
        ((RatingBar) rate.findViewById(R.id.view_rating_bar)).setRating(5);
        // Five stars set rate_5_star and xml_rate_us and open a store page whose URI ends with
        // "id=" followed by the package name.
        rate.findViewById(R.id.view_btn_ok).performClick();
        assertTrue(PrefsHelper.getBoolean(app, "rate_5_star"));
        assertTrue(PrefsHelper.getBoolean(app, "xml_rate_us"));
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertTrue(store.getDataString().endsWith("id=" + app.getPackageName()));
    }

    @Test
    public void fewerStarsOrNoAskForFeedbackWhichIsPostedUnlessEmpty() throws Exception {
        PrefsHelper.putBoolean(app, "rate_can_show_infrist", true);
        runRatingCheck();
        prompt().findViewById(R.id.view_btn_ok).performClick();
        Dialog rate = ShadowDialog.getLatestDialog();
        ((RatingBar) rate.findViewById(R.id.view_rating_bar)).setRating(3);
        // Three stars lead to the feedback dialog instead of the store.
        rate.findViewById(R.id.view_btn_ok).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof RateProblemDialog);

        ShadowDialog.reset();
        PrefsHelper.putBoolean(app, "rate_has_show_infrist", false);
        runRatingCheck();
        // Declining the prompt also opens the feedback dialog.
        prompt().findViewById(R.id.view_btn_cancel).performClick();
        Dialog problem = ShadowDialog.getLatestDialog();
        assertTrue(problem instanceof RateProblemDialog);
        // Sending empty text toasts text_problem_hint, keeps the dialog open and records no
        // rating.
        problem.findViewById(R.id.view_btn_ok).performClick();
        assertEquals(app.getString(R.string.text_problem_hint), ShadowToast.getTextOfLatestToast());
        assertTrue(problem.isShowing());
        assertFalse(PrefsHelper.getBoolean(app, "xml_rate_us"));

        ((EditText) problem.findViewById(R.id.v_send_text)).setText("Links expire too fast");
        // Non-empty text closes the dialog, toasts text_rate_thanks and sets xml_rate_us.
        problem.findViewById(R.id.view_btn_ok).performClick();
        assertFalse(problem.isShowing());
        assertEquals(app.getString(R.string.text_rate_thanks), ShadowToast.getTextOfLatestToast());
        assertTrue(PrefsHelper.getBoolean(app, "xml_rate_us"));
        // The comment reaches the server as a comments array whose first entry carries the text
        // under content; the test waits until that array appears.
        assertTrue(TestSupport.runUntil(() -> server.getData().has("comments")));
        JsonArray comments = server.getData().getAsJsonArray("comments");
        assertEquals("Links expire too fast", comments.get(0).getAsJsonObject().get("content").getAsString());
    }
}
