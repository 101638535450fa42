/*
 * Checks that each entry on the home screen's settings page starts the intended target. The
 * AppActivity pager is moved to page 2, the page holding these entries, and each view is clicked
 * in turn. The started intent is read back from the shadow activity after every click, so every
 * tap returns the intent of that click alone.
 */
package com.free.coins.spins.link.master.rewards.ui;

import android.content.Intent;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.free.coins.spins.link.master.rewards.R;
import com.free.coins.spins.link.master.rewards.ServerTestBase;
import com.free.coins.spins.link.master.rewards.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeMenuTest extends ServerTestBase {
    private AppActivity activity;

    @Before
    public void setUp() throws Exception {
        // Page index 2 holds the menu views; the 100 ms advance lets the page switch settle before
        // clicks.
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        ((ViewPager) activity.findViewById(R.id.viewpager)).setCurrentItem(2);
        TestSupport.advance(100);
    }

    /**
     * Clicks the view and pops the next started intent from the shadow, or null if the click
     * started nothing.
     */
    private Intent tap(int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static String screen(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void eachHomeEntryOpensWhatItSays() throws Exception {
        // The version label shows the fixed text "V1.0".
        assertEquals("V1.0", ((TextView) activity.findViewById(R.id.view_tv_version)).getText().toString());
        // Rate opens a store URL ending in this app's package id; share uses a chooser; email uses
        // a mailto URI.
        assertTrue(tap(R.id.view_menu_rate).getDataString().endsWith("id=" + activity.getPackageName()));
        assertEquals(Intent.ACTION_CHOOSER, tap(R.id.view_menu_share).getAction());
        assertEquals("mailto:help@support.example", tap(R.id.view_menu_email).getDataString());
        assertEquals("https://app.example/privacy.html", tap(R.id.view_menu_policy).getStringExtra(H5Activity.URL));
        // FAQs open in H5Activity with the translated title and a file URL into the app's assets.
        Intent faqs = tap(R.id.view_menu_faqs);
        assertEquals(activity.getString(R.string.text_faqs), faqs.getStringExtra(H5Activity.TITLE));
        assertEquals("file:///android_asset/faqs.html", faqs.getStringExtra(H5Activity.URL));
        // Reading one byte proves the bundled asset exists and is not empty.
        try (InputStream page = activity.getAssets().open("faqs.html")) {
            assertTrue(page.read() > 0);
        }
        assertEquals(VideoActivity.class.getName(), screen(tap(R.id.view_menu_video)));
        assertEquals(LuckyActivity.class.getName(), screen(tap(R.id.view_menu_lucky)));
        assertEquals(ReportActivity.class.getName(), screen(tap(R.id.view_menu_report)));
        // Cancel-subscription help and terms also open in H5Activity with their URLs.
        assertTrue(tap(R.id.view_howtocacel).getStringExtra(H5Activity.URL).startsWith("https://support.google.com/googleplay/"));
        assertEquals("https://company.example/terms.html", tap(R.id.view_terms).getStringExtra(H5Activity.URL));
    }
}
