/*
 * Shows one reward item passed in the intent as a serialized DataItem, with a like counter, a list
 * of other daily rewards, user comments and an optional native ad. onCreate first lets randShow
 * decide whether an ad may appear and whether the open button must wait. It then builds the views,
 * preloads and loads the ad, and applies the button state, which needs the views that buildView
 * looked up. When waiting, a 9-second CountDownTimer keeps the open button disabled and cycles
 * status texts until it re-enables it. Tapping open adds the item's coin and spin counts to
 * preferences unless ActionTracker.isOpened reports the item, then opens the link on the web or
 * through OpenLinkDialog.
 */
package com.free.coins.spins.link.master.rewards.ui;

import ads.AdUnitConfig;
import ads.NativeAdListener;
import ads.NativeAdManager;

import app.util.ActionTracker;
import app.util.AppConfig;
import app.util.AppUtils;
import app.util.DeviceUtils;
import app.util.InstallAppUtils;
import app.util.LogUtils;
import app.util.PrefsHelper;

import app.template.AdStyle;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ethanhua.skeleton.Skeleton;
import com.ethanhua.skeleton.SkeletonScreen;
import com.free.coins.spins.link.master.rewards.R;
import com.free.coins.spins.link.master.rewards.SpinLinkApp;
import com.free.coins.spins.link.master.rewards.bean.Comments;
import com.free.coins.spins.link.master.rewards.bean.DataItem;
import com.free.coins.spins.link.master.rewards.ui.view.CollectSpinListAdapter;
import com.free.coins.spins.link.master.rewards.ui.view.CommendAdapter;
import com.free.coins.spins.link.master.rewards.ui.view.ItemClickListener;
import com.free.coins.spins.link.master.rewards.ui.view.OpenLinkDialog;
import com.google.android.ads.nativetemplates.TemplateView;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class DetailActivity extends RootActivity implements View.OnClickListener {
    private SpinLinkApp spinLinkApp;
    /**
     * Item read from the intent extra "from_bean"; it stays null when the extra is missing, and
     * the open and share handlers check for that.
     */
    private DataItem mSpinItem;

    /**
     * Both flags start true, but randShow assigns them on every path before anything reads them;
     * canShowAd gates the native ad and showWaitUI gates the countdown on the open button.
     */
    private boolean canShowAd = true;
    private boolean showWaitUI = true;
    /**
     * True while a countdown runs, so createTimer will not start a second timer until onFinish
     * clears it.
     */
    private boolean isDealing = false;

    // UIs
    View menu_share, menu_open;
    TextView tv_spins_title, tv_date, tv_collect;
    ImageView app_logo, iv_zan;
    View fl_spin, fl_coin;
    private RecyclerView mCollectList, mReviewList;
    private View ll_collect_empty, ll_Review_empty;
    TextView tv_zan;
    private CommendAdapter mCommendAdapter;
    View view_icon, view_progressBar;
    View fl_zan;

    private View fl_ad, admob_ad_view;
    private TemplateView ad_native_view;
    /**
     * Kept so onDestroy can cancel a running countdown.
     */
    private CountDownTimer countDownTimer;
    private List<Comments> commentsList;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application application = getApplication();
        if (application != null && (application instanceof SpinLinkApp)) {
            spinLinkApp = (SpinLinkApp) application;
        }

        Intent intent = getIntent();
        if (intent != null) {
            mSpinItem = (DataItem) intent.getSerializableExtra("from_bean");
        }

        setContentView(R.layout.ui_activity_detail);
        randShow();
        logEvent("detailui_start");

        // buildView must run before randomBtn, which changes the views buildView looks up;
        // randShow must run before createNative and randomBtn because both read its flags.
        buildView();

        preloadAdmobAds();

        createNative();

        randomBtn();
    }

    /**
     * 随机显示
     */
    private void randShow() {
        // No ad and no wait when the native ad config is off or the user is VIP; on the first
        // detail visit the ad shows without a wait; after that a random draw from 0 to 9 is
        // compared with ndShow.
        boolean showNativeAds = AdUnitConfig.showNativeAd(this, "xml_ads_native5_show");
        Random random = new Random();
        int time = random.nextInt(10);
        boolean isFristOpen = PrefsHelper.getBoolean(this, "pk_cache_frist_open_detail", false);
        int ndShow = AdUnitConfig.getDpShow(this);
        LogUtils.debug("DetailActivity randShow time=" + time + ";isFristOpen:" + isFristOpen + ";showAd:" + showNativeAds + ";dp:" + ndShow);
        if (!showNativeAds) {
            canShowAd = false;
            showWaitUI = false;
            return;
        }

        if (ActionTracker.isVip(this)) {
            canShowAd = false;
            showWaitUI = false;
            return;
        }

        if (!isFristOpen) {
            canShowAd = true;
            showWaitUI = false;
        } else {
            // Example: with ndShow 3, draws 0, 1 and 2 (3 of 10) give no ad and no wait, while
            // draws 3 to 9 give the ad plus the countdown; an ndShow of 0 or less always waits,
            // and 10 or more never does.
            if (time < ndShow) {
                canShowAd = false;
                showWaitUI = false;
            } else {
                canShowAd = true;
                showWaitUI = true;
            }
        }
    }

    private void randomBtn() {
        // The wait branch disables the open button with a disabled background and red loading
        // text, and swaps the icon for a progress bar; createTimer restores all of it after 9
        // seconds.
        if (showWaitUI) {
            view_icon.setVisibility(View.GONE);
            view_progressBar.setVisibility(View.VISIBLE);
            logEvent("detailui_show_wait");
            tv_collect.setTextColor(getColor(R.color.red_item));
            tv_collect.setText(getString(R.string.text_loading));
            menu_open.setEnabled(false);
            menu_open.setBackgroundResource(R.drawable.bg_round_btn_open_disable);
            createTimer(9);
        } else {
            view_icon.setVisibility(View.VISIBLE);
            view_progressBar.setVisibility(View.GONE);
            logEvent("detailui_show_nowait");
            // Marks the first visit as done; this branch also runs when ads are off or the user is
            // VIP, so such visits count as the first one too.
            PrefsHelper.putBoolean(this, "pk_cache_frist_open_detail", true);
            tv_collect.setText(R.string.text_open);
            tv_collect.setTextColor(getColor(R.color.white));
            menu_open.setEnabled(true);
            menu_open.setBackgroundResource(R.drawable.bg_round_btn_collect);
        }
    }

    private void createNative() {
        // Ad container views are looked up here rather than in buildView; when canShowAd is false,
        // the whole container is hidden and no ad is requested.
        fl_ad = findViewById(R.id.fl_ad);
        admob_ad_view = findViewById(R.id.admob_ad_view);
        if (!canShowAd) {
            logEvent("native_ad_detailui_close");
            fl_ad.setVisibility(View.GONE);
        } else {
            //广告模板样式
            createAd();
        }
    }

    /**
     * 广告
     */
    private void createAd() {
        ad_native_view = findViewById(R.id.ad_native_view);
        LogUtils.debug("DetailActivity createAd " + ad_native_view);

        // The skeleton placeholder covers the ad area while loading and is hidden only after a
        // non-null ad is set into the template, so a null ad leaves the placeholder showing.
        SkeletonScreen skeletonScreen = Skeleton.bind(admob_ad_view)
                .duration(800)
                .color(R.color.colorPrimary)
                .load(R.layout.layout_default_item_skeleton)
                .show();

        NativeAdManager.getInstance().loadAds(this, new NativeAdListener() {
            @Override
            public void onAdLoaded(NativeAd nativeAd) {
                LogUtils.debug("DetailActivity onNativeAdLoaded nativeAd=" + nativeAd);
                if (nativeAd == null)
                    return;

                //广告模板样式
                ColorDrawable colorDrawable = new ColorDrawable(Color.WHITE);
                AdStyle styles = new AdStyle.AdStyleBuilder().setMainBackground(colorDrawable).build();
                // The template view was looked up before loading started; without it, no style or
                // ad is applied and the skeleton stays.
                if (ad_native_view != null) {
                    ad_native_view.setStyles(styles);
                    ad_native_view.setNativeAd(nativeAd);
                    skeletonScreen.hide();
                }
            }
        });
    }

    /**
     * 界面
     */
    private void buildView() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        // An empty title keeps the toolbar from showing a title string; the navigation click
        // simply closes the screen.
        toolbar.setTitle("");
        setSupportActionBar(toolbar);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        fl_spin = findViewById(R.id.fl_spin);
        fl_coin = findViewById(R.id.fl_coin);
        app_logo = findViewById(R.id.view_app_logo);
        tv_spins_title = findViewById(R.id.view_tv_spins_title);
        tv_date = findViewById(R.id.view_tv_date);
        menu_share = findViewById(R.id.view_menu_share);
        menu_open = findViewById(R.id.view_menu_open);
        menu_share.setOnClickListener(this);
        menu_open.setOnClickListener(this);
        tv_collect = findViewById(R.id.tv_collect);

        view_icon = findViewById(R.id.view_icon);
        view_progressBar = findViewById(R.id.view_progressBar);

        if (mSpinItem != null) {
            tv_spins_title.setText(mSpinItem.getDesc());
            tv_date.setText(mSpinItem.getGenTime());
            // Identify 0 shows the spin badge, and any other value shows the coin badge.
            if (mSpinItem.getIdentify() == 0) {
                fl_spin.setVisibility(View.VISIBLE);
                fl_coin.setVisibility(View.GONE);
            } else {
                fl_spin.setVisibility(View.GONE);
                fl_coin.setVisibility(View.VISIBLE);
            }

        }

        tv_zan = findViewById(R.id.tv_zan);
        iv_zan = findViewById(R.id.iv_zan);

        fl_zan = findViewById(R.id.fl_zan);
        Random random = new Random();
        // The displayed like count is random and not stored: nextInt(9999) gives 0 to 9998, and
        // values under 500 are raised to 500, so a draw of 120 shows 500 and a draw of 3000 shows
        // 3000; each new screen shows a new number.
        int zanCount = random.nextInt(9999);
        if (zanCount < 500) {
            zanCount = 500;
        }
        final int fZan = zanCount;
        // The liked state comes from the comma-joined preference list that hasZan searches.
        final boolean hasZan = hasZan(mSpinItem.getTke());
        tv_zan.setText(String.valueOf(fZan));
        if (hasZan) {
            iv_zan.setImageResource(R.drawable.icon_zan_sel);
        } else {
            iv_zan.setImageResource(R.drawable.icon_zan_nol);
        }

        fl_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored for an already-liked item; otherwise the count shows fZan + 1
                // and the item's tke is appended as ",tke" to the saved list, so "" becomes ",a1"
                // and then ",a1,b2".
                if (hasZan) {
                    return;
                }

                tv_zan.setText(String.valueOf(fZan + 1));
                iv_zan.setImageResource(R.drawable.icon_zan_sel);
                String savedData = PrefsHelper.getString(DetailActivity.this, "xml_link_zan_list", "");
                savedData += "," + mSpinItem.getTke();
                PrefsHelper.putString(DetailActivity.this, "xml_link_zan_list", savedData);
            }
        });


        mCollectList = findViewById(R.id.mCollectList);
        mReviewList = findViewById(R.id.mReviewList);
        // Nested scrolling is turned off for both lists, the usual setup when a RecyclerView sits
        // inside another scrolling container.
        mCollectList.setNestedScrollingEnabled(false);
        mReviewList.setNestedScrollingEnabled(false);
        ll_collect_empty = findViewById(R.id.ll_collect_empty);
        ll_Review_empty= findViewById(R.id.ll_Review_empty);
        buildCollectList();
        buildReviewList();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.view_menu_share) {
            logEvent("detailui_menu_share");
            share();
        } else if (v.getId() == R.id.view_menu_open) {
            logEvent("detailui_menu_open");
            // Without an item, nothing is counted or opened.
            if (mSpinItem == null) {
                return;
            }
            // Rewards are counted before the open is recorded, and _saveData skips any item that
            // ActionTracker.isOpened reports as already opened.
            _saveData();
            // The rate flag is set on every use of the open button, even for an item already
            // counted.
            PrefsHelper.putBoolean(DetailActivity.this, "rate_can_show_infrist", true);
            ActionTracker.recordOpen(DetailActivity.this);
            openWay(mSpinItem);
        }
    }

    /**
     * share
     */
    private void share() {
        if (mSpinItem == null) {
            return;
        }
        String title = mSpinItem.getDesc();
        String linkKey = mSpinItem.getLinkKey();
        String genTime = mSpinItem.getGenTime();

        String tmp = "http://" + "links.example";
        LogUtils.debug("openCoinAppWeb link url = " + tmp);

        String content = getString(R.string.text_call_me, DeviceUtils.getLocaleTag(this), DeviceUtils.getVersionName(this));
        String mPackageName = getPackageName();
        // Only the item description and the fixed link base go into the invite text, which is
        // passed with the app name to AppUtils.shareText.
        String invite = getString(R.string.text_invite_firend, mSpinItem.getDesc(), tmp);
        AppUtils.shareText(this, invite, getString(R.string.app_name));
    }

    /****************************Timer***********************************/
    private void createTimer(long seconds) {
        LogUtils.debug("DetailActivity createTimer isDealing=" + isDealing);
        // Repeated calls while a countdown runs are ignored.
        if (isDealing) {
            return;
        }
        isDealing = true;
        // Ticks every second for seconds * 1000 ms, so createTimer(9) runs for 9000 ms.
        countDownTimer = new CountDownTimer(seconds * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                LogUtils.debug("DetailActivity onTick secondsRemaining=" + millisUntilFinished);
                // Adding 1 rounds the seconds left upward: 6400 ms gives 6 + 1 = 7 and the
                // preparing text, 4200 gives 5 and the getting text, and 900 gives 1 and the
                // dealing text; values 8 and 9 match no branch, so the loading text from randomBtn
                // stays for the first two seconds.
                long secondsRemaining = millisUntilFinished / 1000 + 1;
                if (secondsRemaining > 5 && secondsRemaining <= 7) {
                    String text = getString(R.string.text_preparing_sec);
                    tv_collect.setText(text);

                } else if (secondsRemaining > 3 && secondsRemaining <= 5) {
                    String text = getString(R.string.text_geting_sec);
                    tv_collect.setText(text);
                } else if (secondsRemaining <= 3) {
                    String text = getString(R.string.text_dealing_sec);
                    tv_collect.setText(text);
                }
            }

            @Override
            public void onFinish() {
                // Clears the guard and restores the enabled button, white text and icon, the same
                // state that randomBtn sets in its no-wait branch.
                isDealing = false;
                //计时完毕的方法
                LogUtils.debug("DetailActivity createTimer onFinish done");
                tv_collect.setText(R.string.text_open);
                menu_open.setEnabled(true);
                menu_open.setBackgroundResource(R.drawable.bg_round_btn_collect);
                tv_collect.setTextColor(getColor(R.color.white));
                view_icon.setVisibility(View.VISIBLE);
                view_progressBar.setVisibility(View.GONE);
            }
        }.start();
    }

    private void stopTimer() {
        // Cancelling keeps onTick and onFinish from changing views after the screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }


    /*****************************  save data  *****************************/
    public void _saveData() {
        // An item adds to the totals only while ActionTracker.isOpened reports it as not opened.
        if (ActionTracker.isOpened(this, mSpinItem)) {
            return;
        }
        int coins = mSpinItem.getCoins();
        int spins = mSpinItem.getSpins();

        LogUtils.debug("_saveData coins=$coins  spins=$spins");
        //保存value
        if (coins > 0) {
            PrefsHelper.putInt(this, "xml_lastget_coin_times", coins);
            int times = PrefsHelper.getInt(this, "xml_get_coin_times", 0);
            PrefsHelper.putInt(this, "xml_get_coin_times", coins + times);
        }

        if (spins > 0) {
            PrefsHelper.putInt(this, "xml_lastget_spin_times", spins);
            int times = PrefsHelper.getInt(this, "xml_get_spin_times", 0);
            PrefsHelper.putInt(this, "xml_get_spin_times", spins + times);
        }
    }


    @Override
    public void onDestroy() {
        LogUtils.debug("DetailActivity onDestroy");
        stopTimer();

        super.onDestroy();
    }


    /**************** UI List ***********************************/
    private void buildCollectList() {

        // This local list shadows the RecyclerView field, so the view is reached through
        // this.mCollectList below; the list stays empty when the application object is not a
        // SpinLinkApp.
        List<DataItem> mCollectList = new ArrayList<>();
        if (spinLinkApp != null) {
            mCollectList = ActionTracker.filterRewards(this, spinLinkApp.getDailyRewards());
        }
        if (mCollectList != null && mCollectList.size() > 0) {
            LinearLayoutManager ms = new LinearLayoutManager(this);
            this.mCollectList.setLayoutManager(ms);
            CollectSpinListAdapter mCollectSpinListAdapter = new CollectSpinListAdapter(this, this.mCollectList, mCollectList);
            // Tapping another reward opens it directly, without _saveData or recordOpen, unlike
            // the open button.
            mCollectSpinListAdapter.setOnItemClickListener(new ItemClickListener() {

                @Override
                public void onItemClick(View itemView, int position, Object item) {
                    if (item == null) {
                        return;
                    }

                    openWay((DataItem) item);
                }
            });
            this.mCollectList.setAdapter(mCollectSpinListAdapter);
            ll_collect_empty.setVisibility(View.GONE);
            this.mCollectList.setVisibility(View.VISIBLE);
        } else {
            ll_collect_empty.setVisibility(View.VISIBLE);
            this.mCollectList.setVisibility(View.GONE);
        }
    }

    /**
     * 检测是否已点赞
     */
    private boolean hasZan(String id) {
        // The liked check is a substring search in the comma-joined list; an empty or missing list
        // means not liked.
        String savedData = PrefsHelper.getString(this, "xml_link_zan_list", "");
        if (!TextUtils.isEmpty(savedData)) {
            return savedData.contains(id);
        } else {
            return false;
        }
    }

    private void openWay(DataItem mSpinItem) {
        //判断是否安装了coinmaster
        Object obj = InstallAppUtils.getInstallAppInfo(this, "com.moonactive.coinmaster");
        // Without the target app installed, or when the config's open way is not the app, the link
        // opens on the web; otherwise a dialog offers the choice.
        if (obj == null || !AppConfig.DIRECT_OPEN_CM) {
            AppUtils.openCoinAppWeb(this, mSpinItem);
        } else {
            Dialog openLinkDialog = new OpenLinkDialog(this, mSpinItem);
            // The guard keeps the dialog from being shown while the activity is finishing.
            if (!isFinishing() && !openLinkDialog.isShowing()) {
                openLinkDialog.show();
            }
        }
    }

    private void buildReviewList() {
        // Comments come from ActionTracker; a null or empty result shows the empty view instead of
        // the list.
        commentsList = ActionTracker.getComments();

        if (commentsList != null && commentsList.size() > 0) {
            mReviewList.setLayoutManager(new LinearLayoutManager(this));
            mCommendAdapter = new CommendAdapter(commentsList);
            mReviewList.setAdapter(mCommendAdapter);
            mReviewList.setVisibility(View.VISIBLE);
            ll_Review_empty.setVisibility(View.GONE);
        } else {
            mReviewList.setVisibility(View.GONE);
            ll_Review_empty.setVisibility(View.VISIBLE);;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // from stays 0 when no data comes back; only RESULT_OK with extfrom 2 also closes this
        // screen.
        int  from = 0;
        if (data != null) {
            from = data.getIntExtra("extfrom", 0);
        }
        LogUtils.debug("onActivityResult requestCode=" + requestCode + ";from:" + from);
        if (resultCode == RESULT_OK) {
            if (from == 2) {
                finish();
            }
        }
    }
}
