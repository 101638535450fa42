/*
 * Hosts the main three-tab screen and runs launch-time checks. It binds a ViewPager of link, card
 * and home fragments to a bottom bar, swaps header buttons per tab, and opens the lottery,
 * subscription, share and help screens. When the remote config fetch completes, it stores the
 * update and ad config strings in preferences and posts message 0, so updateApp parses them a
 * second later and offers either a dialog or a Play in-app update. Message 1, posted from onCreate
 * or onResume, runs likeMe, which decides whether to show a rating prompt from stored flags, a
 * counter and elapsed time. The detail and spin screens are reached through AdShowHelper with code
 * 2 or 0, and onActivityResult reuses the remembered item for the code it gets back.
 */
package com.free.coins.spins.link.master.rewards.ui;

import ads.AdShowHelper;
import ads.AdUnitConfig;

import subscription.SubsPayHelper;

import subscription.SubsBillingManager;

import app.util.AppUtils;
import app.util.AppConfig;
import app.util.DeviceUtils;
import app.util.LogUtils;
import app.util.ActionTracker;
import app.util.PrefsHelper;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.chaychan.library.BottomBarLayout;
import com.free.coins.spins.link.master.rewards.R;
import com.free.coins.spins.link.master.rewards.bean.DailyReward;
import com.free.coins.spins.link.master.rewards.bean.DataItem;
import com.free.coins.spins.link.master.rewards.ui.view.CommonDialog;
import com.free.coins.spins.link.master.rewards.ui.view.ConfirmDialog;
import com.free.coins.spins.link.master.rewards.ui.view.RateDialog;
import com.free.coins.spins.link.master.rewards.ui.view.RateProblemDialog;
import com.free.coins.spins.link.master.rewards.ui.view.PagerAdapter;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import tasks.OnCompleteListener3;
import tasks.Task;

import remoteconfig.RemoteConfig;
import remoteconfig.RemoteConfigSettings;

import org.json.JSONException;
import org.json.JSONObject;

public class AppActivity extends RootActivity implements View.OnClickListener {

    /**
     * Compared with the tag extra of a result whose extfrom is 1000; a match grants twelve hours
     * without ads.
     */
    private final String TAG_free12had = "free12had";

    private LottieAnimationView lottieAnimationView;

    private ImageView iv_mode, iv_btn, iv_vip, iv_gift;

    private View share_app, menu_policy;

    /**
     * Holds the pages in tab order (link, card, home), so a tab index such as the one in
     * mainui_tab_1 is an index into this list.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    private ViewPager viewpager;
    private BottomBarLayout bbl;

    private LinkFragment linkFragment;
    private CardFragment cardFragment;
    private HomeFragment homeFragment;

    /**
     * Within this file it is set true in onCreate and cleared in saveMode and onDestroy; it is
     * public, so other classes can read it.
     */
    public boolean comeStart = false;

    /**
     * Stored by openSpinLuckyUI so that onActivityResult can pass the same reward to
     * SpinLuckyActivity when extfrom is 0.
     */
    DailyReward mDailyReward;

    /**
     * Stored by showDetail so that onActivityResult can open this item's detail page when extfrom
     * is 2.
     */
    DataItem mDataItem;

    /**
     * Message 0 runs updateApp and message 1 runs likeMe; both are only ever posted with a delay.
     */
    public final AppHandler mHandler = new AppHandler(this);

    /**
     * A static class keeps no implicit reference to the activity, so a pending delayed message
     * does not hold a finished screen in memory.
     */
    public static class AppHandler extends Handler {

        public WeakReference<AppActivity> activityRef;

        public AppHandler(AppActivity activity) {
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            final AppActivity activity = activityRef.get();
            // The activity may already have been collected when a delayed message arrives, and
            // then the message is dropped.
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case 0:
                    activity.updateApp();
                    break;
                case 1:
                    activity.likeMe();
                    break;
            }
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_activity_main);

        comeStart = true;

        setTransparentForWindow(this);
        initView();
        // Starts the fetch whose completion schedules the update check; offline it returns at
        // once, so no update check runs during this creation.
        loadGGFriebaseCfg();

        // If the first rating prompt was already shown, onResume no longer schedules the check, so
        // it is scheduled here; otherwise onResume schedules it.
        boolean val = PrefsHelper.getBoolean(this, "rate_has_show_infrist", false);
        if (val) {
            rateMsg();
        }

        // Offline, only this dialog is added; the rest of the screen is still built and shown.
        if (!DeviceUtils.isNetworkConnected(this)) {
            logEvent("appui_nonet");
            noNetWork();
        }

        logEvent("appui_start");

    }

    private void initView() {
        lottieAnimationView = (LottieAnimationView) findViewById(R.id.lottieAnimationView);
        // INFINITE makes the wheel animation loop for as long as the view is on screen.
        lottieAnimationView.setRepeatCount(ValueAnimator.INFINITE);
        lottieAnimationView.playAnimation();
        lottieAnimationView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                logEvent("mainui_lottery_wheel");
                Intent mainIntent = new Intent();
                mainIntent.setClass(AppActivity.this, LotteryActivity.class);
                startActivity(mainIntent);

            }
        });
        share_app = findViewById(R.id.share_app);
        share_app.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                share();
            }
        });

        iv_mode = (ImageView) findViewById(R.id.iv_mode);
        iv_mode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                saveMode();
            }
        });
        iv_vip = (ImageView) findViewById(R.id.iv_vip);
        iv_vip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Subscribers already have pro, so a tap does nothing for them and is not logged.
                boolean val = SubsPayHelper.isProVersion(AppActivity.this);
                if (val) {
                    return;
                }
                logEvent("mainui_iv_vip");
                Intent mainIntent = new Intent();
                mainIntent.setClass(AppActivity.this, GoogleSubsActivity.class);
                startActivity(mainIntent);
            }
        });

        // Sets the starting icon from the stored mode, before any tab change has called
        // changeMenu.
        setModeIcon();

        iv_btn = (ImageView) findViewById(R.id.iv_btn);
        iv_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                logEvent("mainui_how_share");
                AppUtils.openH5Page(AppActivity.this, getString(R.string.text_share_how), "https://app.example/how.html");
            }
        });

        viewpager = (ViewPager) findViewById(R.id.viewpager);
        bbl = (BottomBarLayout) findViewById(R.id.bbl);

        linkFragment = LinkFragment.newInstance();
        mFragmentList.add(linkFragment);

        cardFragment = CardFragment.newInstance();
        mFragmentList.add(cardFragment);

        homeFragment = HomeFragment.newInstance();
        mFragmentList.add(homeFragment);

        viewpager.setAdapter(new PagerAdapter(getSupportFragmentManager(), mFragmentList));
        // A limit equal to the page count (three) keeps every fragment alive, so switching tabs
        // never recreates one and linkFragment stays usable in saveMode.
        viewpager.setOffscreenPageLimit(mFragmentList.size());
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                logEvent("mainui_tab_" + position);
                changeMenu(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Binding after the adapter is set keeps the bottom bar and the pager on the same selected
        // page.
        bbl.setViewPager(viewpager);
    }

    private void loadGGFriebaseCfg() {
        if (!DeviceUtils.isNetworkConnected(this)) {
            return;
        }
        final RemoteConfig remoteConfig = RemoteConfig.getInstance();
        // Asks for fetches at most once every 3600 seconds.
        RemoteConfigSettings configSettings = new RemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(3600L).build();

        remoteConfig.setConfigSettings(configSettings);
        // The update check is posted from inside this callback, so it always waits until the fetch
        // has completed.
        remoteConfig.fetchAndActivate().addOnCompleteListener(this, new OnCompleteListener3<Boolean>() {
            @Override
            public void onComplete(@NonNull Task<Boolean> task) {
                // Network is checked again because it can drop during the fetch; when offline, the
                // stored config is left unchanged.
                if (DeviceUtils.isNetworkConnected(getApplication())) {
                    String appxml = remoteConfig.getString("appxml");
                    LogUtils.debug("AppActivity loadGGFriebaseCfg appxml=" + appxml);
                    // Empty values are skipped, so a missing remote key never erases the config
                    // that was stored last.
                    if (!TextUtils.isEmpty(appxml)) {
                        PrefsHelper.putString(getApplication(), "xml_update_cfg", appxml);
                    }
                    String androidAds = remoteConfig.getString("androidadcfg");
                    LogUtils.debug("AppActivity loadGGFriebaseCfg androidads=" + androidAds);
                    if (!TextUtils.isEmpty(androidAds)) {
                        PrefsHelper.putString(getApplication(), "xml_ads_cfg", androidAds);
                        // Called only after the new ad string is stored, so the reset reads the
                        // updated value.
                        AdUnitConfig.resetAdsUnit(getApplication());
                    }

                }
                // Posted whether or not anything was stored, so one second later updateApp reads
                // whichever update config is in preferences.
                mHandler.sendEmptyMessageDelayed(0, 1000);
            }
        });
    }

    private void changeMenu(int position) {
        // Both buttons are hidden first so each tab shows at most one: tab 0 the mode toggle, tab
        // 1 the how-to button, tab 2 neither.
        iv_btn.setVisibility(View.GONE);
        iv_mode.setVisibility(View.GONE);
        if (position == 0) {
            iv_mode.setVisibility(View.VISIBLE);
            setModeIcon();
            return;
        }
        if (position == 1) {
            iv_btn.setVisibility(View.VISIBLE);
            return;
        }
    }

    private void saveMode() {
        // The stored flag is the current mode: false means wheel, true means list.
        boolean val = PrefsHelper.getBoolean(this, "pref_show_list_mode", false);
        // The icon shows the mode being switched to; for example, a stored false (wheel) flips to
        // list and gets icon_list, the icon setModeIcon picks for true.
        if (!val) {
            logEvent("mainui_show_list");
            iv_mode.setImageResource(R.drawable.icon_list);
        } else {
            logEvent("mainui_show_wheel");
            iv_mode.setImageResource(R.drawable.icon_wheel_w);
        }

        // The flag is flipped after the icon is set, so the next tap and setModeIcon both see the
        // new mode.
        PrefsHelper.putBoolean(this, "pref_show_list_mode", !val);

        if (linkFragment != null) {
            // Cleared before showList runs, so the fragment sees false while it redraws.
            comeStart = false;
            linkFragment.showList();
        }
    }

    private void setModeIcon() {
        boolean val = PrefsHelper.getBoolean(this, "pref_show_list_mode", false);
        if (val) {
            iv_mode.setImageResource(R.drawable.icon_list);
        } else {
            iv_mode.setImageResource(R.drawable.icon_wheel_w);
        }
    }

    private void share() {
        logEvent("mainui_share");
        String appName = getString(R.string.app_name);
        AppUtils.shareText(this, getString(R.string.text_invite_firend, appName, "https://app.example"), appName);
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        LogUtils.debug("onSaveInstanceState start");
        // Dropping the saved fragment state means a recreated activity does not restore old
        // fragments next to the fresh instances that initView creates.
        if (outState != null) {
            LogUtils.debug("onSaveInstanceState remove");
            String FRAGMENTS_TAG = "android:support:fragments";
            outState.remove(FRAGMENTS_TAG);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // With no data the origin stays 0, so a RESULT_OK without extras goes to the spin screen.
        int from = 0;
        if (data != null) {
            from = data.getIntExtra("extfrom", 0);
        }

        LogUtils.debug("onActivityResult requestCode=" + requestCode + ";from:" + from);
        // When this branch runs, data is non-null, because from can only be non-zero after data
        // was read; the method then returns and skips the other branches.
        if (resultCode == Activity.RESULT_OK && from == 1000) {
            String tag = data.getStringExtra("tag");
            LogUtils.debug("onActivityResult tag=" + tag);
            if (TAG_free12had.equals(tag)) {
                ActionTracker.grantNoAdDuration(this, AppConfig.TWELVE_HOURS_MS);
            }
            return;
        }
        // Codes 0 and 2 are the values openSpinLuckyUI and showDetail pass to
        // AdShowHelper.showInterstitialAd, and each branch reuses the item that method stored.
        if (resultCode == Activity.RESULT_OK && from == 0) {
            Intent intent = new Intent();
            intent.putExtra("from_bean", mDailyReward);
            intent.setClass(this, SpinLuckyActivity.class);
            startActivity(intent);
        }
        if (resultCode == Activity.RESULT_OK && from == 5) {
            Intent intent = new Intent();
            intent.setClass(this, ReportActivity.class);
            startActivity(intent);
        }
        if (resultCode == Activity.RESULT_OK && from == 2) {
            // Needed because mDataItem is set only by showDetail and stays null until it runs.
            if (mDataItem != null) {
                AppUtils.openDetailPage(this, mDataItem);
            }

        }
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void onDestroy() {
        // Releases the billing manager obtained for this activity before the superclass finishes
        // tearing down.
        SubsBillingManager.getInstance(this).destroy();
        comeStart = false;
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        ActionTracker.refresh(this);
        AppUtils.resetData(this);
        // Until the first rating prompt has been shown, every resume schedules the check.
        boolean val = PrefsHelper.getBoolean(this, "rate_has_show_infrist", false);
        if (!val) {
            rateMsg();
        }

        // Read again on every resume, so the icon follows subscription changes made while another
        // screen was in front.
        refreshVip();
    }

    private void refreshVip() {
        boolean val = SubsPayHelper.isProVersion(this);
        if (val) {
            iv_vip.setImageResource(R.drawable.icon_vip_ok);
        } else {
            iv_vip.setImageResource(R.drawable.icon_vip_no);
        }
    }

    private void updateApp() {
        int appVersion = DeviceUtils.getVersionCode(this);
        int SerVersion;
        int updateType;
        String msg = null;
        // Empty when no config has been stored yet; that fails to parse and takes the catch
        // branch.
        String ext = PrefsHelper.getString(this, "xml_update_cfg", "");
        try {
            JSONObject jo = new JSONObject(ext);
            // Missing keys read as 0 or false, so a config without ver never offers an update, and
            // a config without update uses the dialog path.
            SerVersion = jo.optInt("ver");
            msg = jo.optString("msg");

            // These shared settings are overwritten on every check, and a key absent from the
            // config sets its setting to 0 or false.
            AppConfig.RETRY_LIMIT = jo.optInt("ts");
            AppConfig.TIMEOUT_LONG_MS = jo.optInt("tt");
            AppConfig.DIRECT_OPEN_CM = jo.optBoolean("openway");

            updateType = jo.optInt("update");
        } catch (JSONException e) {
            // an unreadable config counts as the installed version with no forced update
            SerVersion = appVersion;
            e.printStackTrace();
            updateType = 0;
        }

        LogUtils.debug("AppActivity updateApp appVersion=" + appVersion + ";serVersion:" + SerVersion + ";update:" + updateType);
        LogUtils.debug("AppActivity updateApp WATCH_INAD_AD_MAXTIMES=" + AppConfig.RETRY_LIMIT + ";WATCH_INAD_MAXTIME:" + AppConfig.TIMEOUT_LONG_MS + "; BaseApi.DIRECT_OPEN_CM:" + AppConfig.DIRECT_OPEN_CM);
        // Type 0 shows a dialog only when ver is higher than the installed code, for example 12
        // against 11; any other type goes to the Play in-app update flow.
        if (updateType == 0) {

            String updateMsg = getString(R.string.text_update_msg);
            // The configured message goes below the standard text, with a blank line between them.
            if (!TextUtils.isEmpty(msg)) {
                updateMsg = getString(R.string.text_update_msg) + "\n\n" + msg;
            }

            if (SerVersion > appVersion) {
                final CommonDialog updateDialog = new CommonDialog(this);
                updateDialog.setTitleText(getString(R.string.text_update_title));
                updateDialog.setMessage(updateMsg);
                updateDialog.setPositiveText(getString(R.string.text_update));
                updateDialog.setDialogListener(new CommonDialog.CommonDialogListener() {
                    @Override
                    public void onCancel() {
                        updateDialog.dismiss();
                    }

                    @Override
                    public void onConfirm() {
                        updateDialog.dismiss();
                        logEvent("appui_update");
                        AppUtils.rateUs(getApplication());
                    }
                });

                // While the activity is finishing or lacks focus, the dialog is skipped and not
                // retried until the activity is created again.
                if (!isFinishing() && hasWindowFocus()) {
                    updateDialog.show();
                }

            }

        } else {
            updateByGoogle(updateType);
        }
    }

    private void updateByGoogle(int updateType) {
        // Type 1 maps to 1, the Play Core immediate type; any other non-zero type, for example 2,
        // maps to 0, the flexible type.
        int start = updateType == 1 ? 1 : 0;
        LogUtils.debug("AppActivity updateByGoogle start=" + start);
        AppUpdateManager appUpdateManager = AppUpdateManagerFactory.create(this);
        int finalStart = start;
        // Only the success path is handled, so a failed query shows nothing.
        appUpdateManager.getAppUpdateInfo().addOnSuccessListener(appUpdateInfo -> {
            int availableVersionCode = appUpdateInfo.availableVersionCode();
            int updateAvailability = appUpdateInfo.updateAvailability();
            boolean isUpdateTypeAllowed = appUpdateInfo.isUpdateTypeAllowed(finalStart);
            LogUtils.debug("AppActivity updateByGoogle availableVersionCode=" + availableVersionCode + ";finalUpdateType:" + finalStart + ";updateAvailability:" + updateAvailability + ";isUpdateTypeAllowed:" + isUpdateTypeAllowed);
            // 2 is UpdateAvailability.UPDATE_AVAILABLE; the flow starts only when Play also allows
            // the chosen type.
            if (updateAvailability == 2) {
                if (isUpdateTypeAllowed) {
                    appUpdateManager.startUpdateFlow(appUpdateInfo, this, AppUpdateOptions.newBuilder(finalStart).build());
                }
            }
        });
    }

    public static void setTransparentForWindow(@NonNull Activity activity) {
        //状态栏透明
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
        // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content draw behind the transparent status
        // bar.
        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /**
     * Logs the collect and ad-removal state, then opens the detail flow for the item.
     */
    public void showWatchVideo(DataItem bean) {
        boolean val = ActionTracker.isEnoughCollect(this);
        boolean removeAd = ActionTracker.isVip(this);
        LogUtils.debug("showWatchVideo isEnoughCollect=" + val + ";isRemoveAd:" + removeAd);
        if (!removeAd && val) {
            showDetail(bean);
        } else {
            showDetail(bean);
        }
    }

    /**
     * Logs the same state as the DataItem overload, then opens the spin flow for the reward.
     */
    public void showWatchVideo(DailyReward bean) {
        boolean val = ActionTracker.isEnoughCollect(this);
        boolean removeAd = ActionTracker.isVip(this);
        LogUtils.debug("showWatchVideo isEnoughCollect=" + val + ";isRemoveAd:" + removeAd);
        if (!removeAd && val) {
            openSpinLuckyUI(bean);
        } else {
            openSpinLuckyUI(bean);
        }
    }

    public void showDetail(DataItem item) {
        // A null item is ignored, so mDataItem keeps its earlier value.
        if (item == null) {
            return;
        }
        mDataItem = item;
        logEvent("mainui_show_detail");
        Intent intent = new Intent();
        intent.putExtra("from_bean", mDataItem);
        intent.setClass(this, DetailActivity.class);
        // Passes code 2, the value onActivityResult checks for its detail branch.
        AdShowHelper.showInterstitialAd(this,intent,2);
    }

    public void openSpinLuckyUI(DailyReward bean) {
        mDailyReward = bean;
        Intent intent = new Intent();
        intent.putExtra("from_bean", mDailyReward);
        intent.setClass(this, SpinLuckyActivity.class);
        // Passes code 0, which pairs with the spin branch in onActivityResult.
        AdShowHelper.showInterstitialAd(this,intent,0);
    }

    private void likeMe() {
        if (!DeviceUtils.isNetworkConnected(this)) {
            LogUtils.warn("AppActivity rateApp netIsConnected");
            return;
        }

        // Once a five-star rating is stored, no further prompts are shown.
        boolean val = PrefsHelper.getBoolean(this, "rate_5_star", false);
        LogUtils.debug("AppActivity rateApp hasRate5=" + val);
        if (val) {
            return;
        }

        // True when rate_time is less than 20 days old; with no stored time the default of 0 makes
        // the age huge, so this is false.
        boolean time20day = (System.currentTimeMillis() - PrefsHelper.getLong(this, "rate_time", 0L) < (AppConfig.ONE_DAY_MS * 20L));
        boolean hasRate = PrefsHelper.getBoolean(this, "xml_rate_us", false);

        LogUtils.debug("AppActivity rateApp hasRate=" + hasRate + ";time20day:" + time20day);

        // The 20-day pause applies only when xml_rate_us is set.
        if (hasRate && time20day) {
            LogUtils.warn("AppActivity rateApp 20 day no enough");
            return;
        }

        long initTime = System.currentTimeMillis();
        // Defaulting to now marks a first call: the age is then 0, so time2day is false.
        long rateShowTime = PrefsHelper.getLong(this, "rate_show_dailog_time", initTime);
        boolean time2day = (System.currentTimeMillis() - rateShowTime > (AppConfig.ONE_DAY_MS * 2L));

        int startTims = PrefsHelper.getInt(this, "rate_show_dailog_times", 0);
        LogUtils.debug("AppActivity rateApp time2day=" + time2day + ";startTims:" + startTims);

        // On a first call, a time one day in the past is stored, so the two-day gap is met about a
        // day later, unless a dialog shown below overwrites it with now.
        if (rateShowTime == initTime) {
            initTime = System.currentTimeMillis() - (AppConfig.ONE_DAY_MS);
            LogUtils.debug("AppActivity rateApp initDay=" + initTime);
            PrefsHelper.putLong(this, "rate_show_dailog_time", initTime);
        }

        boolean canRate = PrefsHelper.getBoolean(this, "rate_can_show_infrist", false);
        boolean hasRateInFrist = PrefsHelper.getBoolean(this, "rate_has_show_infrist", false);
        LogUtils.debug("AppActivity rateAppFirst canRate=" + canRate + ";hasShow:" + hasRateInFrist);

        // The first prompt skips the gap and the counter while rate_can_show_infrist is set and
        // none has been shown; otherwise more than two days must pass, and counts 0 through 4 pass
        // while 5 stops.
        if (canRate && !hasRateInFrist) {
            LogUtils.debug("AppActivity rateApp frist");
        } else {
            if (!time2day || startTims > 4) {
                LogUtils.warn("AppActivity rateApp !time2day || startTims > 4");
                return;
            }
        }

        // Written before the focus check, so a skipped dialog still uses up an attempt and
        // restarts the two-day gap.
        PrefsHelper.putInt(this, "rate_show_dailog_times", startTims + 1);
        PrefsHelper.putLong(this, "rate_show_dailog_time", System.currentTimeMillis());

        final ConfirmDialog confirmDialog = new ConfirmDialog(this);
        confirmDialog.setListener(new CommonDialog.CommonDialogListener() {
            @Override
            public void onCancel() {
                // Cancel opens the problem dialog, and confirm opens the rating dialog.
                problem();
            }

            @Override
            public void onConfirm() {
                giveRateApp();
            }
        });

        if (!isFinishing() && hasWindowFocus()) {
            // Set only when the dialog actually shows, which also stops onResume from scheduling
            // more checks.
            PrefsHelper.putBoolean(AppActivity.this, "rate_has_show_infrist", true);
            confirmDialog.show();
        }

    }

    private void giveRateApp() {

        // Offline, the confirm tap does nothing.
        if (!DeviceUtils.isNetworkConnected(this)) {
            return;
        }

        Dialog dialog = new RateDialog(this);
        if (!isFinishing()) {
            dialog.show();
        }

    }

    private void problem() {
        Dialog dialog = new RateProblemDialog(this);
        if (!isFinishing()) {
            dialog.show();
        }
    }

    private void rateMsg() {
        // Removing any pending message 1 first leaves only one check queued, even when onCreate
        // and onResume both schedule it.
        mHandler.removeMessages(1);
        mHandler.sendEmptyMessageDelayed(1, 1 * 1000);
    }

    public void noNetWork() {
        // Both buttons only dismiss, so the dialog only informs and changes no state.
        final CommonDialog noNetDialog = new CommonDialog(this);
        noNetDialog.setTitleText(getString(R.string.text_nonetwork));
        noNetDialog.setMessage(getString(R.string.text_no_network_msg));
        noNetDialog.setSingleButton(true);
        noNetDialog.setPositiveText(getString(R.string.text_ok));
        noNetDialog.setDialogListener(new CommonDialog.CommonDialogListener() {
            @Override
            public void onCancel() {
                noNetDialog.dismiss();
            }

            @Override
            public void onConfirm() {
                noNetDialog.dismiss();
            }
        });
        // Called from onCreate, before the window has focus, so only a closing screen skips it.
        if (!isFinishing()) {
            noNetDialog.show();
        }
    }

}
