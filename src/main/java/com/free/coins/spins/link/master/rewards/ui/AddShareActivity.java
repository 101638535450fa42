/*
 * Screen that takes text shared into the app through an ACTION_SEND intent, prefills it as a link,
 * and posts the link plus an optional message to the server. onCreate reads the shared text into
 * share before buildView, which relies on it for the prefill. Tapping the share view runs
 * shareLink, which validates the input, disables the view and calls NetworkApi.postSharing. Both
 * callback outcomes go through runMainUI. Every call to finish also opens AppActivity.
 */
package com.free.coins.spins.link.master.rewards.ui;

import app.network.NetworkApi;
import app.network.ResponseCallback;

import app.util.AppUtils;
import app.util.LogUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.free.coins.spins.link.master.rewards.R;
import com.free.coins.spins.link.master.rewards.bean.HttpBaseRespone;
import com.free.coins.spins.link.master.rewards.bean.ShareItem;

public class AddShareActivity extends RootActivity {

    private TextView v_tv_share_url;
    private EditText v_tv_share_text;
    private TextView tv_how;
    private View menu_share;

    /**
     * Holds EXTRA_TEXT only when the launch intent is a text/plain ACTION_SEND; otherwise it stays
     * null and the link field is left as laid out.
     */
    private String share;
    private String title;


    /**
     * Must run after setContentView and after share has been read from the intent, since it finds
     * views and uses share for the prefill.
     */
    private void buildView() {

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        //返回按钮
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tv_how = findViewById(R.id.v_tv_how);

        // 内容
        String how = getResources().getString(R.string.text_share_how);
        SpannableStringBuilder sp = new SpannableStringBuilder(how);
        
// 创建一个 ClickableSpan
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // 点击后的操作
                LogUtils.debug("AddShareActivity ClickableSpan onClick");
                AppUtils.openH5Page(AddShareActivity.this, getString(R.string.text_share_how), "https://rewardhelp.example/how.html");

            }
        };

        // All three spans cover the whole string, so the entire help line is blue, underlined and
        // tappable. The later LinkMovementMethod call is what lets the ClickableSpan receive taps
        // at all.
        sp.setSpan(new ForegroundColorSpan(Color.BLUE), 0, sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 将ClickableSpan设置到spannableString上
        sp.setSpan(clickableSpan, 0, sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // 添加下划线
        sp.setSpan(new UnderlineSpan(), 0, sp.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 设置TextView的MovementMethod以使链接可点击
        tv_how.setMovementMethod(LinkMovementMethod.getInstance());
        // 将SpannableString设置到TextView上
        tv_how.setText(sp);

        v_tv_share_url = findViewById(R.id.v_tv_share_url);
        v_tv_share_text = findViewById(R.id.v_tv_share_text);

        menu_share = findViewById(R.id.v_menu_share);
        menu_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.v_menu_share) {
                    logEvent("share_ui_menu_share");
                    shareLink();
                }
            }
        });

        // A null or empty shared text leaves the field untouched instead of setting it to blank.
        if (!TextUtils.isEmpty(share)) {
            v_tv_share_url.setText(share);
        }
    }

    /**
     * Network callbacks may arrive off the main thread, so view and toast work is posted with
     * runOnUiThread. The share view is re-enabled on both outcomes, undoing the disable in
     * shareLink. Success finishes the screen, which also launches AppActivity.
     */
    private void runMainUI(boolean result) {

        LogUtils.debug("AddShareActivity responeseRunUI result=" + result);

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                menu_share.setEnabled(true);

                if (result == true) {
                    AppUtils.showToast(AddShareActivity.this, getString(R.string.text_success));
                    finish();
                } else {
                    AppUtils.showToast(AddShareActivity.this, getString(R.string.text_fail));
                }
            }
        });
    }

    private void shareLink() {

        String url = v_tv_share_url.getText().toString();

        if (TextUtils.isEmpty(url)) {
            AppUtils.showToast(this, getString(R.string.text_share_url_empty));
            return;
        } else {
            if (!url.toLowerCase().contains("https://getcoinmaster.com")) {
                AppUtils.showToast(this, getString(R.string.text_share_url_nosupport));
                return;
            }
        }

        String text = v_tv_share_text.getText().toString();

        String lastUrl = AppUtils.extractFirstUrl(url);
        LogUtils.debug("AddShareActivity share lastUrl=" + lastUrl + ";text:" + text);

        ShareItem item = new ShareItem();
        item.setLink(lastUrl);
        item.setText(text);

        // Blocks repeat taps from sending duplicate posts while the request is in flight;
        // runMainUI turns it back on.
        menu_share.setEnabled(false);

        NetworkApi.postSharing(AddShareActivity.this, item, new ResponseCallback() {
            @Override
            public void onSuccess(HttpBaseRespone result) {
                runMainUI(true);
            }

            @Override
            public void onFailure() {
                runMainUI(false);
            }
        });

    }

    @Override
    public void finish() {
        // The screen is finished first, then AppActivity is started, so the toolbar back arrow and
        // a successful post both land there.
        super.finish();

        Intent intent = new Intent();
        intent.setClass(this, AppActivity.class);
        startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.ui_activity_share);

        Intent intent = getIntent();
        String action = intent.getAction();
        String type = intent.getType();

        // Any other launch, or a share of another MIME type, leaves share null and the link field
        // is not prefilled.
        if (Intent.ACTION_SEND.equals(action) && type != null) {
            if ("text/plain".equals(type)) {
                share = intent.getStringExtra(Intent.EXTRA_TEXT);
                title = intent.getStringExtra(Intent.EXTRA_TITLE);
                LogUtils.debug("AddShareActivity onCreate share=" + share + ";title:" + title);
            }
        }

        logEvent("share_ui_start");
        // Called only after the intent extras are parsed, so the prefill check sees the shared
        // text.
        buildView();
        preloadAdmobAds();
    }

}
