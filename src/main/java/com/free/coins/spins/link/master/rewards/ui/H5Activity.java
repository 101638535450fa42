/*
 * Shows one web page in a WebView, using an address and an optional heading taken from the
 * launching Intent's extras. onCreate reads the extras into fields before buildView runs, because
 * buildView uses them to set the heading and to load the first page. A WebViewClient keeps link
 * navigation inside the WebView, except for one subscription-management address, which goes to
 * SubsPayHelper. A WebChromeClient drives the progress bar. The refresh view reloads the starting
 * address, not the page currently shown.
 */
package com.free.coins.spins.link.master.rewards.ui;

import subscription.SubsPayHelper;

import app.util.LogUtils;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.free.coins.spins.link.master.rewards.R;

public class H5Activity extends RootActivity implements View.OnClickListener {

    /**
     * Intent extra keys read in onCreate: callers put the page address under URL and the heading
     * under TITLE.
     */
    public static final String URL = "url";
    public static final String TITLE = "title";
    /**
     * Set once in onCreate from the extras, and null when an extra is absent, so both are checked
     * with TextUtils.isEmpty before use.
     */
    private String url;
    private String title;
    WebView webview;
    TextView tv_title;
    View v_refresh;
    ProgressBar progressBar;

    /**
     * Needs setContentView and the extras read first, because the lookups search ui_activity_webui
     * and the title and url fields decide what is shown and loaded.
     */
    private void buildView() {
        progressBar = findViewById(R.id.view_progressBar);
        webview = findViewById(R.id.view_webview);
        tv_title = findViewById(R.id.view_tv_title);
        v_refresh = findViewById(R.id.view_refresh);
        v_refresh.setOnClickListener(this);
        // With no title extra, the title view keeps whatever text the layout gives it.
        if (!TextUtils.isEmpty(title)) {
            tv_title.setText(title);
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Blanks the toolbar's own title so only the heading in tv_title shows; the navigation
        // icon finishes the activity.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);// 缩放至屏幕的大小
        webSettings.setAllowFileAccess(false);//设置不可以访问文件
        webSettings.setJavaScriptEnabled(true);//设置是否可以执行JavaScript脚本
        webSettings.setDomStorageEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        // Together with the file-access settings above, script in a page loaded from a file URL
        // may not read other files or reach other origins.
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                LogUtils.debug("H5Activity onPageFinished url=" + url);
                super.onPageFinished(view, url);
                // The bar is hidden here as well as when progress reaches 100, so whichever
                // callback comes first removes it.
                if (progressBar != null) {
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                LogUtils.debug("H5Activity setWebViewClient url=" + url);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtils.debug("H5Activity shouldOverrideUrlLoading url=" + url);
                // The Play subscriptions page is handed to SubsPayHelper as a native flow instead
                // of being shown in this WebView; every other link stays inside this WebView.
                // Either way the link is handled here, so the WebView must not load it again.
                if (url.equals("https://play.google.com/store/account/subscriptions")) {
                    SubsPayHelper.openSubscriptionManagement(H5Activity.this);
                } else {
                    view.loadUrl(url);
                }
                return true;
            }
        });
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (progressBar != null) {
                    // Below 100 the bar shows the value, e.g. 40 makes it visible at 40; at 100 it
                    // is hidden.
                    if (newProgress < 100) {
                        progressBar.setVisibility(View.VISIBLE);
                        progressBar.setProgress(newProgress);
                    } else {
                        progressBar.setVisibility(View.GONE);
                    }
                }
            }
        });
        // An empty or missing url leaves the WebView blank, and the refresh view then does nothing
        // either.
        if (!TextUtils.isEmpty(url)) {
            webview.loadUrl(url);
        }
    }

    @Override
    public void onClick(View v) {
        // Reloads the address from the Intent rather than the current page, so a user who followed
        // links goes back to the start page.
        if (v.getId() == R.id.view_refresh) {
            logEvent("h5_v_refresh");
            if (webview != null && !TextUtils.isEmpty(url)) {
                webview.loadUrl(url);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_activity_webui);
        logEvent("h5_create");
        Intent startItent = getIntent();
        if (startItent != null) {
            url = startItent.getStringExtra(URL);
            title = startItent.getStringExtra(TITLE);
        }
        buildView();
    }
}
