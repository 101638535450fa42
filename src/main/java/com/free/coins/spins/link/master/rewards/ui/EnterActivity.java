/*
 * Launch screen that runs the startup sequence: on create it starts billing checks, a daily-reward
 * fetch and ad preloading, then gathers ad consent unless a cached flag or VIP status lets it go
 * straight to startWork. startWork either shows a privacy agreement panel or, once agreement is
 * stored, starts a countdown whose ticks may show an app-open ad. The dismissed ad, the end of the
 * countdown and a missing network all lead into startMainUI, which picks the next screen from
 * stored flags and billing state and finishes this activity.
 */
package com.free.coins.spins.link.master.rewards.ui;

import ads.AppOpenAdManager;
import ads.NativeAdManager;
import ads.ResultCallback;

import app.network.NetworkApi;
import app.network.ResponseCallback;

import app.util.ActionTracker;
import app.util.AppUtils;
import app.util.DeviceUtils;
import app.util.JumpUtils;
import app.util.LogUtils;
import app.util.PrefsHelper;

import subscription.SubsBillingManager;
import subscription.SubsPayHelper;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.free.coins.spins.link.master.rewards.R;
import com.free.coins.spins.link.master.rewards.SpinLinkApp;
import com.free.coins.spins.link.master.rewards.ads.InterstitialAdManager;
import com.free.coins.spins.link.master.rewards.ads.SmRewardedAdLoader;
import com.free.coins.spins.link.master.rewards.bean.DailyReward;
import com.free.coins.spins.link.master.rewards.bean.HttpBaseRespone;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

import app.consent.FormError;

public class EnterActivity extends RootActivity implements View.OnClickListener {
    /**
     * Created in createTimer and cancelled through stopTimer; it stays null until a countdown is
     * started, which is why stopTimer checks for null.
     */
    private CountDownTimer countDownTimer;
    /**
     * Whole seconds left, rounded up from the tick's milliseconds; set to 0 when the countdown
     * finishes.
     */
    private long secondsRemaining;
    /**
     * Countdown length in seconds: 10 by default, and loadAd sets it to 3 for VIP users and back
     * to 10 otherwise.
     */
    private long COUNTER_TIME = 10;
    /**
     * Keeps requsetLinks from sending a second request while one is in flight; both success and
     * failure clear it.
     */
    private boolean isLoading = false;
    View fl_agree;
    View ll_agree;
    CheckBox iv_check;
    TextView tv_agreement;

    ProgressBar view_progressBar;
    View view_ll_load;
    /**
     * Null when the Application object is not a SpinLinkApp; the daily-reward callback checks it
     * before each use.
     */
    SpinLinkApp spinLinkApp;

    private GoogleMobileAdsConsentManager googleMobileAdsConsentManager;

    /**
     * Counts down the given seconds with a one-second interval, and the ticks themselves decide
     * whether an ad is shown early.
     */
    private void createTimer(long seconds) {

        final long sed = seconds * 1000;
        // Float copy of the countdown length so the ratio in onTick is floating-point division: 6
        // / 10.0 gives 0.6 where integer division would give 0.
        float counterTime = this.COUNTER_TIME * 1.0F;

        countDownTimer = new CountDownTimer(sed, 1000) {


            @Override
            public void onTick(long millisUntilFinished) {
                // Rounds up: with 10 seconds total the first tick sees about 9999 ms, giving 9 + 1
                // = 10, and a tick under 1000 ms gives 1.
                secondsRemaining = ((millisUntilFinished / 1000) + 1);

                LogUtils.debug("EnterActivity onTick secondsRemaining=" + secondsRemaining);
                // Elapsed fraction scaled to 90: with COUNTER_TIME 10 and 4 seconds left, num is
                // 6, r is 0.6 and progress is 54; the value is only logged.
                int num = (int) (COUNTER_TIME - secondsRemaining);
                float r = num / counterTime;

                float progress = 90 * r;
                LogUtils.debug("EnterActivity onTick num=" + num + ";r:" + r + ";progress:" + progress);
                // An available ad is shown early only once fewer than 6 seconds remain, so in a
                // 10-second countdown the first qualifying value is 5, about five seconds in; with
                // the VIP length of 3 every tick qualifies.
                boolean hasLoadAd = AppOpenAdManager.getInstance().isAdAvailable();
                // showAd cancels this timer before the ad shows, and startMainUI cancels it
                // otherwise, so only the first call gets through.
                if (secondsRemaining < 6 && hasLoadAd) {
                    showAd(false);
                }

            }

            @Override
            public void onFinish() {
                secondsRemaining = 0;
                LogUtils.debug("EnterActivity createTimer onFinish done");
                // When the countdown runs out without an early ad, showAd makes one last attempt
                // and otherwise moves on to startMainUI.
                showAd(true);
            }
        };
        countDownTimer.start();
    }

    /**
     * Decides whether the consent flow runs before startWork. A stored pk_cache_open_ump flag or
     * VIP status skips it entirely; otherwise startWork runs inside the consent callback whether
     * or not the form reported an error.
     */
    private void initUMP() {
        googleMobileAdsConsentManager =
                GoogleMobileAdsConsentManager.getInstance(getApplicationContext());
        boolean canRequestAds = googleMobileAdsConsentManager.canRequestAds();
        boolean isVip = ActionTracker.isVip(this);
        boolean umpOpen = PrefsHelper.getBoolean(this, "pk_cache_open_ump", false);
        LogUtils.debug("initUMP canRequestAds " + canRequestAds + ";isVip:" + (isVip) + ";umpOpen:" + umpOpen);

        if (umpOpen || isVip) {
            startWork();
            return;
        }
        googleMobileAdsConsentManager.gatherConsent(
                        this,
                        (FormError formError) -> {
                            if (formError != null) {
                                String text = String.format(
                                        "%s: %s", formError.getCode(), formError.getMessage());
                                LogUtils.debug("initUMP " + text);
                            }
                            logEvent("enter_ui_initUMP");
                            startWork();
                            LogUtils.debug("initUMP canRequestAds " + googleMobileAdsConsentManager.canRequestAds());
                            if (googleMobileAdsConsentManager.canRequestAds()) {
                                // Persisting the flag makes later launches skip gatherConsent
                                // through the early return above.
                                PrefsHelper.putBoolean(this, "pk_cache_open_ump", true);
                                // Ads are loaded again once SDK initialisation completes; loadAd
                                // already ran once in onCreate, before consent was known.
                                MobileAds.initialize(this, new OnInitializationCompleteListener() {
                                    @Override
                                    public void onInitializationComplete(@NonNull InitializationStatus initializationStatus) {
                                        loadAd();
                                    }
                                });
                            }
                            LogUtils.debug("initUMP isPrivacyOptionsRequired " + googleMobileAdsConsentManager.isPrivacyOptionsRequired());
                            if (googleMobileAdsConsentManager.isPrivacyOptionsRequired()) {
                                // Regenerate the options menu to include a privacy setting.
                                invalidateOptionsMenu();
                            }
                        });
    }


    /**
     * Binds the agreement and loading panels; only the agreement frame gets a click listener,
     * handled in onClick.
     */
    private void initView() {
        fl_agree = findViewById(R.id.view_fl_agree);
        fl_agree.setOnClickListener(this);
        ll_agree = findViewById(R.id.view_ll_agree);
        iv_check = findViewById(R.id.view_iv_check);
        tv_agreement = findViewById(R.id.view_tv_agreement);
        view_ll_load = findViewById(R.id.view_ll_load);

        view_progressBar = findViewById(R.id.view_progressBar);

    }

    /**
     * Resets the rewarded and interstitial showing flags, starts loading native, interstitial and
     * app-open ads, and sets the countdown length from VIP status. It runs from onCreate and again
     * after Mobile Ads initialisation.
     */
    private void loadAd() {
        LogUtils.debug("initUMP loadAd COUNTER_TIME=" + COUNTER_TIME);
        SmRewardedAdLoader.getInstance(this).setShowing(false);
        InterstitialAdManager.getInstance(this).setShowing(false);

        NativeAdManager.getInstance().loadAds(this, null);
        InterstitialAdManager.getInstance(this).preloadAd();
        AppOpenAdManager.getInstance().loadAd(this);
        if (ActionTracker.isVip(this)) COUNTER_TIME = 3;
        else COUNTER_TIME = 10;
    }

    /**
     * Fetches daily-reward data at launch. On success it caches the rate table as a JSON string
     * under pk_cache_today_rates, parses the list into DailyReward objects and hands them to the
     * application, flagging a new reward when today's entry has no dr_pref_ key yet.
     */
    private void requsetLinks() {
        // Today's date is taken once, before the request, and each entry's date in the callback is
        // compared against it.
        String today = AppUtils.getTodayDate();
        if (!isLoading) {
            LogUtils.debug("EnterActivity requsetLinks start=" + "coin");
            isLoading = true;
            NetworkApi.getDailyReward(this, new ResponseCallback() {
                @Override
                public void onSuccess(HttpBaseRespone response) {
                    isLoading = false;
                    JsonObject result = (JsonObject) response.getData();
                    LogUtils.debug("EnterActivity onResponseOk data=" + result.toString());
                    if (result.has("rate")) {
                        JsonObject newRate = result.getAsJsonObject("rate");
                        JsonElement moneyRates = newRate.getAsJsonObject("rates");
                        PrefsHelper.putString(EnterActivity.this, "pk_cache_today_rates", moneyRates.toString());
                    }
                    // A response without list still keeps the rates cached just above.
                    if (!result.has("list")) {
                        return;
                    }
                    JsonArray array = result.getAsJsonArray("list");
                    if (array != null && !TextUtils.isEmpty(array.toString())) {
                        try {
                            List<DailyReward> dailyRewards = new ArrayList<>();
                            int num = array.size();
                            for (int i = 0; i < num; i++) {
                                String obj = array.get(i).toString();
                                DailyReward dailyReward = new Gson().fromJson(obj, DailyReward.class);
                                dailyRewards.add(dailyReward);
                                String open = "dr_pref_" + dailyReward.getDate();
                                boolean isOpen = PrefsHelper.hasKey(EnterActivity.this, open);
                                LogUtils.debug("EnterActivity onResponseOk start=" + today.equals(dailyReward.getDate()) + ";isOpen:" + isOpen);
                                // Once the new-reward flag is set, later entries are not checked;
                                // an entry counts as new only when its date equals today and its
                                // dr_pref_<date> key is absent.
                                if (spinLinkApp != null && !spinLinkApp.isDailyRewardNew()) {
                                    if (today.equals(dailyReward.getDate()) && !isOpen) {
                                        spinLinkApp.setDailyRewardNew(true);
                                    }
                                }
                            }
                            // The list reaches the application only after every entry has parsed;
                            // an exception in the loop leaves the application's previous list in
                            // place, though a new-reward flag set before the failure stays set.
                            if (spinLinkApp != null) {
                                spinLinkApp.setDailyRewards(dailyRewards);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

                @Override
                public void onFailure() {
                    isLoading = false;
                }
            });
        }
    }

    /**
     * Without network it goes straight on. Otherwise it shows an app-open ad only for non-VIP
     * users, while the activity is alive and an ad is loaded, and continues from the ad callback;
     * every branch ends in startMainUI.
     */
    private void showAd(boolean timeEnd) {

        if (!(DeviceUtils.isNetworkConnected(this))) {
            LogUtils.debug("EnterActivity showAd network no");
            startMainUI();
            return;
        }
        boolean hasLoadAd = AppOpenAdManager.getInstance().isAdAvailable();
        LogUtils.debug("EnterActivity showAd hasLoadAd=" + hasLoadAd);
        if (!this.isDestroyed() && !this.isFinishing() && !ActionTracker.isVip(this) && hasLoadAd) {
            LogUtils.debug("EnterActivity showAd AppOpenAdManager showAd=");
            // Cancelled before the show call, so the ad callback becomes the only route on to
            // startMainUI.
            stopTimer();
            AppOpenAdManager.getInstance().showAdIfAvailable(this, new ResultCallback() {
                @Override
                public void onResult(boolean data) {
                    LogUtils.debug("EnterActivity showAd AppOpenAdManager showEnd=" + data);
                    logEvent("enter_ui_showad");
                    startMainUI();
                }
            });
        } else {
            startMainUI();
        }
    }

    /**
     * Chooses the next screen and finishes this one. Without the pk_cache_frist_open flag, which
     * GuideActivity's close stores, the guide opens. Otherwise the subscription screen opens when
     * billing is ready and the pk_bill_open_tips count is below 1 (0 when unset), non-VIP users go
     * through JumpUtils, and VIP users open AppActivity.
     */
    private void startMainUI() {
        stopTimer();
        boolean firstOpen = PrefsHelper.getBoolean(this, "pk_cache_frist_open", false);
        LogUtils.debug("EnterActivity startMainUI frishOpen=" + firstOpen);
        if (!firstOpen) {
            //去引导页
            Intent intent = new Intent();
            intent.setClass(this, GuideActivity.class);
            intent.putExtra("extfrom", true);
            startActivity(intent);
        } else {
            boolean jumpSubs = SubsPayHelper.isBillingReady(this);
            int timea = PrefsHelper.getInt(this, "pk_bill_open_tips", 0);
            LogUtils.debug("EnterActivity jumpMainUI times=" + timea + ";canJump:" + (jumpSubs));
            if (jumpSubs && timea < 1) {
                logEvent("enter_subs_show");
                SubsPayHelper.openSubsActivity(this, true);
            } else if (!ActionTracker.isVip(this)) {
                JumpUtils.jumpReportOrLottery(this, true);
            } else {
                Intent start = new Intent(this, AppActivity.class);
                startActivity(start);
            }
        }
        finish();
    }

    /**
     * Shows one of two panels: the loading panel with a running countdown when agreement was
     * stored earlier, or the agreement panel, whose confirmation in onClick starts the same
     * countdown. Both are hidden first so that only one ends up visible.
     */
    private void startWork() {
        boolean agreeCfg = PrefsHelper.getBoolean(this, "xml_agree_cfg", false);
        ll_agree.setVisibility(View.GONE);
        view_ll_load.setVisibility(View.GONE);
        if (agreeCfg) {
            view_ll_load.setVisibility(View.VISIBLE);
            createTimer(COUNTER_TIME);
        } else {
            ll_agree.setVisibility(View.VISIBLE);
            SpannableStringBuilder agreementLableBuilder = new SpannableStringBuilder();
            SpannableString spannableString = new SpannableString(getResources().getString(R.string.text_agree_lable) + " ");
            SpannableStringBuilder underlinePrivacyBuilder = new SpannableStringBuilder(getResources().getString(R.string.text_privacy_policy));
            // Makes only the policy text clickable; taps reach it only because LinkMovementMethod
            // is set on the TextView below.
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    LogUtils.debug("StartActivity ClickableSpan onClick");
                    AppUtils.openH5Page(EnterActivity.this, EnterActivity.this.getString(R.string.text_privacy_policy), "https://app.example/privacy.html");
                }
            };
            // Both spans cover the whole policy string, from 0 to its length, and are exclusive at
            // both ends, so any text appended after it is not coloured or clickable.
            underlinePrivacyBuilder.setSpan(new ForegroundColorSpan(Color.BLUE), 0, underlinePrivacyBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            underlinePrivacyBuilder.setSpan(clickableSpan, 0, underlinePrivacyBuilder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_agreement.setMovementMethod(LinkMovementMethod.getInstance());
            tv_agreement.setText(agreementLableBuilder.append(spannableString).append(underlinePrivacyBuilder));

            ll_agree.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Does nothing until a timer has been created.
     */
    private void stopTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        // Cancelling here keeps ticks and onFinish from calling showAd or startMainUI after the
        // activity is gone.
        stopTimer();
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_activity_enter);
        initView();

        ActionTracker.recordCount(this, "xml_cache_startapp_times");
        logEvent("enter_ui_oncreate");

        SubsBillingManager.getInstance(this).init2();
        SubsBillingManager.getInstance(EnterActivity.this).checkSubsExpired();
        Application application =getApplication();
        if(application!=null&&application instanceof  SpinLinkApp){
            spinLinkApp=(SpinLinkApp)application;
        }

        ActionTracker.recordAppStart(this);
        // The reward fetch and ad preloading start before initUMP and run alongside the consent
        // form or the agreement panel.
        requsetLinks();
        loadAd();
        initUMP();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.view_fl_agree) {
            // Without the box ticked only a toast appears and no countdown starts.
            boolean isOk = iv_check.isChecked();
            if (isOk) {
                // Storing xml_agree_cfg makes startWork skip the agreement panel on every later
                // launch.
                PrefsHelper.putBoolean(this, "xml_agree_cfg", true);
                ll_agree.setVisibility(View.GONE);

                view_ll_load.setVisibility(View.VISIBLE);
                createTimer(COUNTER_TIME);
            } else {
                AppUtils.showToast(this, getString(R.string.text_agree_alt));
            }
        }
    }

    /**
     * Relies on googleMobileAdsConsentManager having been assigned by initUMP during onCreate. The
     * extra item is visible only when privacy options are required, and invalidateOptionsMenu in
     * the consent callback runs this again.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        LogUtils.debug("initUMP onCreateOptionsMenu ");
        getMenuInflater().inflate(R.menu.action_menu, menu);
        MenuItem moreOptionsMenuItem = menu.findItem(R.id.action_more);
        moreOptionsMenuItem.setVisible(googleMobileAdsConsentManager.isPrivacyOptionsRequired());

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        LogUtils.debug("initUMP onOptionsItemSelected ");
        // Handle presses on the action bar items.
        View menuItemView = findViewById(item.getItemId());
        // The popup is anchored to the view found under the selected item's id; choosing
        // privacy_settings opens the consent form again, and a form error appears as a short
        // toast.
        PopupMenu popup = new PopupMenu(this, menuItemView);
        MenuInflater popupMenuInflater = popup.getMenuInflater();
        popupMenuInflater.inflate(R.menu.popup_menu, popup.getMenu());
        popup.show();
        popup.setOnMenuItemClickListener(
                (MenuItem item1) -> {
                    if (item1.getItemId() == R.id.privacy_settings) {
                        // Handle changes to user consent.
                        googleMobileAdsConsentManager.showPrivacyOptionsForm(
                                this,
                                (FormError formError) -> {
                                    if (formError != null) {
                                        Toast.makeText(this,
                                                formError.getMessage(),
                                                Toast.LENGTH_SHORT)
                                                .show();
                                    }
                                });
                        return true;
                    }
                    return false;
                });
        // The popup's selection is handled later by the listener; this return only reports the
        // superclass result for the tapped action item.
        return super.onOptionsItemSelected(item);
    }
}
