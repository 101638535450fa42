/*
 * Opens AddShareActivity with a shared-text intent against the local server on its shipped data,
 * and checks what a tap on the share button posts, shows and opens. A supported link is pulled out
 * of the surrounding words and posted with the typed text. An empty link, a foreign link and a
 * failed post are each met with their own toast.
 */
package com.free.coins.spins.link.master.rewards.ui;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.free.coins.spins.link.master.rewards.R;
import com.free.coins.spins.link.master.rewards.ServerTestBase;
import com.free.coins.spins.link.master.rewards.TestSupport;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AddShareTest extends ServerTestBase {

    /**
     * Builds the screen as a plain-text ACTION_SEND would reach it, with the given text as
     * EXTRA_TEXT.
     */
    private AddShareActivity shared(String text) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text);
        return Robolectric.buildActivity(AddShareActivity.class, send.setClass(app, AddShareActivity.class)).setup().get();
    }

    @Test
    public void aSharedLinkIsPostedAndLeadsToTheMainScreen() throws Exception {
        AddShareActivity activity = shared("Free spins! https://getcoinmaster.com/x/abc123 enjoy");
        assertEquals("Free spins! https://getcoinmaster.com/x/abc123 enjoy",
                ((TextView) activity.findViewById(R.id.v_tv_share_url)).getText().toString());
        ((EditText) activity.findViewById(R.id.v_tv_share_text)).setText("From my village");
        activity.findViewById(R.id.v_menu_share).performClick();
        // The button is disabled right after the tap, while the post is under way.
        assertFalse(activity.findViewById(R.id.v_menu_share).isEnabled());
        assertTrue(TestSupport.runUntil(activity::isFinishing));

        assertEquals(app.getString(R.string.text_success), ShadowToast.getTextOfLatestToast());
        JsonArray shares = server.getData().getAsJsonArray("shares");
        JsonObject posted = shares.get(shares.size() - 1).getAsJsonObject();
        // Only the URL is stored as the link, without the words before and after it.
        assertEquals("https://getcoinmaster.com/x/abc123", posted.get("link").getAsString());
        assertEquals("From my village", posted.get("text").getAsString());
        assertEquals(AppActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anEmptyOrForeignLinkIsRefusedAndAFailedPostSaysSo() throws Exception {
        // Built without an intent, the screen has no shared text, so the empty-link toast shows.
        AddShareActivity empty = Robolectric.buildActivity(AddShareActivity.class).setup().get();
        empty.findViewById(R.id.v_menu_share).performClick();
        assertEquals(app.getString(R.string.text_share_url_empty), ShadowToast.getTextOfLatestToast());

        AddShareActivity foreign = shared("https://example.com/spins");
        foreign.findViewById(R.id.v_menu_share).performClick();
        assertEquals(app.getString(R.string.text_share_url_nosupport), ShadowToast.getTextOfLatestToast());
        // Neither refused link reached the server, which still holds its two shipped shares.
        assertEquals(2, server.getData().getAsJsonArray("shares").size());

        // With the server stopped the post fails: the button comes back enabled, the fail toast
        // shows and the screen stays open.
        server.stop();
        AddShareActivity offline = shared("https://getcoinmaster.com/x/abc123");
        offline.findViewById(R.id.v_menu_share).performClick();
        assertTrue(TestSupport.runUntil(() -> offline.findViewById(R.id.v_menu_share).isEnabled()));
        assertEquals(app.getString(R.string.text_fail), ShadowToast.getTextOfLatestToast());
        assertFalse(offline.isFinishing());
    }
}
