/*
 * Shows one shared card passed in the launching intent under "from_bean": its message, update time
 * and star count, plus a menu that hands the item to AppUtils.openShareCoinApp and a help button
 * that opens a web page. Liked item ids are kept per device in a comma-separated preference
 * string; the first tap on the like control raises the shown count, records the id and reports the
 * star through NetworkApi. Every close goes through the overridden finish, where AdShowHelper
 * decides whether super.finish runs.
 */
package com.free.coins.spins.link.master.rewards.ui;

import ads.AdShowHelper;

import app.network.NetworkApi;

import app.util.AppUtils;
import app.util.LogUtils;
import app.util.PrefsHelper;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.free.coins.spins.link.master.rewards.R;
import com.free.coins.spins.link.master.rewards.bean.ShareItem;

import java.util.Arrays;

public class CardDetailActivity extends RootActivity implements View.OnClickListener {
    View fl_spin;
    ImageView app_logo;
    TextView tv_spins_title;
    TextView tv_date;
    View menu_open;
    private View menu_how;
    private ShareItem shareItem;

    TextView tv_zan;
    ImageView iv_zan;
    private View fl_zan;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        if (intent != null) {
            // Read before buildView, which fills the title, date and star count from shareItem.
            shareItem = (ShareItem) intent.getSerializableExtra("from_bean");
        }
        setContentView(R.layout.ui_activity_card_detail);
        logEvent("carddetailui_start");
        buildView();
        preloadAdmobAds();
    }

    private void buildView() {
        Toolbar t = findViewById(R.id.toolbar);
        t.setTitle("");
        setSupportActionBar(t);
        // The back arrow calls the overridden finish, so it is subject to the ad helper's decision
        // too.
        t.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        fl_spin = findViewById(R.id.fl_spin);
        app_logo = findViewById(R.id.view_app_logo);
        tv_spins_title = findViewById(R.id.view_tv_spins_title);
        tv_date = findViewById(R.id.view_tv_date);
        menu_open = findViewById(R.id.view_menu_open);
        menu_open.setOnClickListener(this);

        if (shareItem != null) {
            tv_spins_title.setText(shareItem.getMessage());
            tv_date.setText(shareItem.getUpdateTime());
        }

        menu_how = findViewById(R.id.v_menu_how);
        menu_how.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.v_menu_how) {
                    logEvent("mainui_card_how");
                    AppUtils.openH5Page(CardDetailActivity.this,getString(R.string.text_share_how),"https://cardguide.example/how.html");
                }
            }
        });

        tv_zan = findViewById(R.id.tv_zan);
        iv_zan = findViewById(R.id.iv_zan);
        fl_zan = findViewById(R.id.fl_zan);
        tv_zan.setText(String.valueOf(shareItem.getStars()));
        // Liked ids are stored as a comma-separated list
        String str = PrefsHelper.getString(this, "xml_share_zan_list", "");
        // Splitting and comparing whole entries avoids partial matches: a stored ",5,19" splits
        // into "", "5", "19", so id 19 matches while ids 1 and 9 do not.
        final boolean zanSelected = Arrays.asList(str.split(",")).contains(String.valueOf(shareItem.getId()));
        if (zanSelected) {
            iv_zan.setImageResource(R.drawable.icon_zan_sel);
        } else {
            iv_zan.setImageResource(R.drawable.icon_zan_nol);
        }
        fl_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // zanSelected is fixed when the page is built, so an item liked on an earlier
                // visit is never starred twice.
                if (zanSelected) {
                    return;
                }
                // Shows the loaded count plus one; shareItem itself keeps its old value.
                int newZan = shareItem.getStars() + 1;
                tv_zan.setText(String.valueOf(newZan));
                iv_zan.setImageResource(R.drawable.icon_zan_sel);
                // A comma is always prepended, so an empty store becomes ",7" after liking id 7;
                // the empty first entry never equals a real id in the check above.
                String value = PrefsHelper.getString(CardDetailActivity.this, "xml_share_zan_list", "") + "," + shareItem.getId();
                PrefsHelper.putString(CardDetailActivity.this, "xml_share_zan_list", value);
                NetworkApi.shareStar(CardDetailActivity.this, shareItem.getId());
                // Liked now: later taps on this page do nothing.
                fl_zan.setOnClickListener(null);
            }
        });
    }

    /**
     * A null item does nothing; otherwise a true flag is stored under "rate_can_show_infrist"
     * before the share helper opens.
     */
    private void openDialog(ShareItem item) {
        if (item == null) {
            return;
        }
        PrefsHelper.putBoolean(this, "rate_can_show_infrist", true);
        AppUtils.openShareCoinApp(this, item);
    }

    @Override
    public void finish() {
        // The activity only closes when the ad helper allows it
        boolean startInt = AdShowHelper.showInterstitialOnEnd(CardDetailActivity.this, 2);
        // When the helper returns false the activity stays open, for the back arrow and the result
        // path alike.
        if (startInt) {
            super.finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing intent or extra leaves from at 0, which never closes the page.
        int from = 0;
        if (data != null) {
            from = data.getIntExtra("extfrom", 0);
        }
        LogUtils.debug("onActivityResult requestCode=" + requestCode + ";from:" + from);
        // Only an OK result tagged extfrom 2 closes this page; other results are just logged.
        if (resultCode == Activity.RESULT_OK && from == 2) {
            finish();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.view_menu_open) {
            logEvent("carddetailui_menu_open");
            if (shareItem == null) {
                return;
            }
            openDialog(shareItem);
        }
    }
}
