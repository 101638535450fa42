/*
 * Opens H5Activity the way the app does, through AppUtils.openH5Page, and checks the page. The
 * title and URL shown are the ones passed, JavaScript is enabled, and the progress bar hides at
 * 100%. Refresh reloads the first address. Through the WebViewClient, links load in the same
 * WebView, except the store's subscriptions page, which goes to another activity.
 */
package com.free.coins.spins.link.master.rewards.ui;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.free.coins.spins.link.master.rewards.R;
import com.free.coins.spins.link.master.rewards.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.util.AppUtils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WebPageTest {
    private H5Activity page;
    private WebView web;

    @Before
    public void setUp() throws Exception {
        TestSupport.reset();
        // openH5Page starts the activity from the application; the intent is caught and used to
        // build H5Activity, so the title and URL extras reach it.
        AppUtils.openH5Page(RuntimeEnvironment.getApplication(), "Help", "https://app.example/how.html");
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        page = Robolectric.buildActivity(H5Activity.class, open).setup().get();
        web = page.findViewById(R.id.view_webview);
    }

    @Test
    public void thePageLoadsItsAddressUnderItsTitleAndReloadsIt() {
        assertEquals("Help", ((TextView) page.findViewById(R.id.view_tv_title)).getText().toString());
        assertEquals("https://app.example/how.html", shadowOf(web).getLastLoadedUrl());
        assertTrue(web.getSettings().getJavaScriptEnabled());
        // Robolectric loads no real page, so progress is reported straight to the chrome client;
        // at 100 the bar is hidden.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 100);
        assertEquals(View.GONE, page.findViewById(R.id.view_progressBar).getVisibility());

        // Refresh goes back to the address the page was opened with, not to the last one loaded.
        web.loadUrl("https://app.example/other.html");
        page.findViewById(R.id.view_refresh).performClick();
        assertEquals("https://app.example/how.html", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void linksStayInThePageExceptTheStoresSubscriptionsPage() {
        // True means the WebView does not handle the link itself; the activity loads it, as the
        // last loaded URL shows.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://app.example/next.html"));
        assertEquals("https://app.example/next.html", shadowOf(web).getLastLoadedUrl());

        // The subscriptions URL is also consumed, but it is not loaded in the WebView; it is
        // started as an activity with that URL as its data.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://play.google.com/store/account/subscriptions"));
        assertEquals("https://app.example/next.html", shadowOf(web).getLastLoadedUrl());
        assertEquals("https://play.google.com/store/account/subscriptions", shadowOf(page).getNextStartedActivity().getDataString());
    }
}
