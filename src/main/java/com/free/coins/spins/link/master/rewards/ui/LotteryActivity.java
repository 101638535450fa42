/*
 * Runs a prize-wheel screen. onCreate loads six weighted reward records and the spin and point
 * counters from preferences, then builds the wheel and a scrolling list of winners; it may also
 * show a free-spin offer and, after a 2-second Handler delay, an intro dialog. Tapping play spends
 * one spin, draws a record and rotates the wheel to it, and the wheel's selection callback then
 * shows that prize's dialog. Results from rewarded ads and the closing interstitial come back
 * through onActivityResult, keyed by the "extfrom" extra, and either credit spins or points or
 * finish the screen.
 */
package com.free.coins.spins.link.master.rewards.ui;

import ads.AdShowHelper;

import pelderel.LotteryEndVideoDialog;
import pelderel.LotteryFailDialog;
import pelderel.LotteryGetSpinAdDialog;
import pelderel.LotteryIntroDialog;
import pelderel.LotteryMonthVipDialog;
import pelderel.LotteryResultDialog;

import app.model.RewardRecord;

import app.util.ActionTracker;
import app.util.AnalyticsTracker;
import app.util.AppConfig;
import app.util.LogUtils;
import app.util.PrefsHelper;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.free.coins.spins.link.master.rewards.R;
import com.free.coins.spins.link.master.rewards.ui.view.wheel.LuckyWheelView;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

/**
 * Holds all wheel state in instance fields, and each change to a counter is saved through
 * ActionTracker right away.
 */
public class LotteryActivity extends RootActivity implements View.OnClickListener {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before buildView, because buildView looks up every view by id.
        setContentView(R.layout.ui_activity_lottery);
        Intent intent = getIntent();
        if (intent != null) {
            // Records whether the caller asked for AppActivity to be opened on exit; openMain
            // reads this flag.
            comeStart = intent.getBooleanExtra("extfrom", false);
        }
        logEvent("lottery_start");
        // initData has to run before buildView, since buildView passes the filled data list and
        // loopList to the wheel and the ticker.
        initData();
        buildView();
    }


    // 0-BBT      5-月度VIP   4-去广告  1-重试次数    3-12h去广告  2-抽奖未中
    private ViewFlipper viewFlipper;
    private LuckyWheelView luckyWheelView;
    private TextView play;
    private View iv_help, iv_close;
    private TextView bbt_result, tvInstructions;
    /**
     * Filled by initData so that each record's list index equals its type constant; endLottery
     * relies on this when it reads data.get(curIndex).
     */
    List<RewardRecord> data = new ArrayList<>();
    List<String> loopList = new ArrayList<>();
    /**
     * Seeded from the persisted ad-watch count and raised in memory by onRewardedAdResult;
     * winnPrize switches to the weighted draw once it is at least 1.
     */
    int watchAdTimes = 0;
    /**
     * Set to the type of the drawn record, which also serves as its list position and the wheel
     * slot passed to rotateTo.
     */
    int curIndex = 0;
    int spinCount = 0;
    int bbtCount = 0;
    boolean comeStart = false;
    /**
     * These values double as positions in data, so the order of data.add calls in initData must
     * follow them.
     */
    public final static int BBT = 0;
    public final static int RETRY = 1;
    public final static int FAIL = 2;
    public final static int NOAD12H = 3;
    public final static int NOAD = 4;
    public final static int VIP = 5;

    /**
     * Holds the activity weakly so that a delayed message cannot keep a finished activity alive;
     * messages that arrive after it has been collected are dropped.
     */
    public static class LotteryHandler extends Handler {
        public WeakReference<LotteryActivity> activityRef;

        public LotteryHandler(LotteryActivity activity) {
            activityRef = new WeakReference<LotteryActivity>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            LotteryActivity activity = activityRef.get();
            if (activity == null) return;
            switch (msg.what) {
                case 0:
                    // Sets the first-visit flag before showing the intro, so initLottery will not
                    // schedule the intro again on later visits.
                    PrefsHelper.putBoolean(activity, "pk_cache_is_frist_inspin", true);
                    activity.showLotteryIntroduceDialog();
                    break;
            }
        }
    }

    /**
     * Created together with the activity so that initLottery, called from onCreate, can post to
     * it.
     */
    public final LotteryHandler mHandler = new LotteryHandler(this);

    private void initData() {
        createString();
        RewardRecord dt0 = new RewardRecord();
        dt0.type = BBT;
        dt0.url = getString(R.string.text_lottery_prize1);
        // The count field is the draw weight. The weights are 30, 40, 10, 20, 0 and 0, which total
        // 100, so this record wins 30 percent of weighted draws.
        dt0.count = 30;
        dt0.level = R.drawable.icon_bbt;
        dt0.flag = 0xFFFFCC80;
        data.add(dt0);


        RewardRecord dt5 = new RewardRecord();
        dt5.type = RETRY;
        dt5.url = getString(R.string.text_lottery_prize5);
        dt5.count = 40;
        dt5.level = R.drawable.icon_zhongshi;
        dt5.flag = 0xFFFFF3E0;
        data.add(dt5);

        RewardRecord dt18 = new RewardRecord();
        dt18.type = FAIL;
        dt18.url = getString(R.string.text_lottery_prize6);
        dt18.count = 10;
        dt18.level = R.drawable.icon_spin_fail;
        dt18.flag = 0xFFFFCC80;
        data.add(dt18);

        RewardRecord dt12 = new RewardRecord();
        dt12.type = NOAD12H;
        dt12.url = getString(R.string.text_lottery_prize4);
        dt12.count = 20;
        dt12.level = R.drawable.icon_12h_noad;
        dt12.flag = 0xFFFFF3E0;
        data.add(dt12);

        RewardRecord dt1 = new RewardRecord();
        dt1.type = NOAD;
        dt1.url = getString(R.string.text_lottery_prize3);
        // A weight of 0 means weightedRandom can never return this record, and the no-ad draw only
        // picks indices 0 to 2.
        dt1.count = 0;
        dt1.level = R.drawable.icon_remove_ad;
        dt1.flag = 0xFFFFCC80;
        data.add(dt1);

        RewardRecord dt10 = new RewardRecord();
        dt10.type = VIP;
        dt10.url = getString(R.string.text_lottery_prize2);
        dt10.count = 0;
        dt10.level = R.drawable.icon_vip_wheel;
        dt10.flag = 0xFFFFF3E0;
        data.add(dt10);
        initLottery();
    }

    private void initLottery() {
        spinCount = PrefsHelper.getInt(this, "pk_cache_spin_times", 0);
        bbtCount = PrefsHelper.getInt(this, "pk_cache_bbt_times", 0);
        watchAdTimes = PrefsHelper.getInt(this, "xml_watch_reward_ad_times", 0);

        // The offer appears only when this flag is unset and no spins remain. Setting the flag
        // first keeps the offer from showing again while the flag stays set.
        boolean isEveryDay = PrefsHelper.getBoolean(this, "pk_cache_everyday_getspin");
        LogUtils.debug("initState getSpinCount spinCount=" + spinCount + " bbtCount=" + bbtCount + " isEveryDay=" + isEveryDay);
        if (!isEveryDay && spinCount <= 0) {
            PrefsHelper.putBoolean(LotteryActivity.this, "pk_cache_everyday_getspin", true);
            // data.get(1) is the RETRY record, which the dialog shows as the reward. Confirming
            // grants 1 spin, while the video path grants 2 through onRewardedAdResult.
            LotteryEndVideoDialog dialog = new LotteryEndVideoDialog(LotteryActivity.this, data.get(1));
            dialog.setListener(new LotteryEndVideoDialog.LotteryEndVideoListener() {
                @Override
                public void onConfirm() {
                    logEvent("lottery_getspin_free");
                    updateSpinCount(1);
                }

                @Override
                public void onVideo() {
                    logEvent("lottery_getspin_freex2");
                    showRewardedAd(TAG_getspin);
                }
            });
            dialog.show();
        }

        if (!PrefsHelper.getBoolean(this, "pk_cache_is_frist_inspin")) {
            // Clears any pending message before the new one is posted, so only one delayed intro
            // is queued at a time.
            mHandler.removeMessages(0);
            mHandler.sendEmptyMessageDelayed(0, 2000);
        }
    }

    private void buildView() {
        viewFlipper = (ViewFlipper) findViewById(R.id.filpper);
        luckyWheelView = (LuckyWheelView) findViewById(R.id.luckyWheel);
        bbt_result = (TextView) findViewById(R.id.bbt_result);
        tvInstructions = (TextView) findViewById(R.id.tvInstructions);
        tvInstructions.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvInstructions.setOnClickListener(this);
        iv_close = findViewById(R.id.iv_close);
        iv_close.setOnClickListener(this);
        iv_help = findViewById(R.id.iv_help);
        iv_help.setOnClickListener(this);
        luckyWheelView.setData(data);
        luckyWheelView.setRound(15);
        luckyWheelView.setTextPath(false);
        luckyWheelView.setTextSize(16);
        // Touch spinning is off, so the wheel turns only through rotateTo in startLottery.
        luckyWheelView.setTouchEnabled(false);
        play = (TextView) findViewById(R.id.play);
        play.setOnClickListener(this);
        luckyWheelView.setLuckyRoundItemSelectedListener(new LuckyWheelView.LuckyRoundItemSelectedListener() {
            @Override
            public void onLuckyRoundItemSelected(int index) {
                logEvent("lottery_endLottery");
                // Turns play back on, since startLottery disabled it for the spin and a second tap
                // during the animation must not start another draw.
                play.setEnabled(true);
                endLottery();
            }
        });
        buildDraws();
        setNumStr();
    }

    private void setNumStr() {
        bbt_result.setText("x" + bbtCount);
        // With spinCount 3, the label reads the start text followed by " (3)"; with 0 or less it
        // shows the start text alone.
        if (spinCount <= 0) {
            play.setText(getString(R.string.text_start));
        } else {
            play.setText(getString(R.string.text_start) + " (" + spinCount + ")");
        }

    }


    private final String TAG_getspin = "getspin";

    public void showRewardedAd(String tag) {
        if (isFinishing()) return;
        // Reads the persisted count again here rather than using the watchAdTimes field. When it
        // is above AppConfig.RETRY_LIMIT, a notice is shown instead of an ad.
        int WATCH_REWARD_MAXTIMES = PrefsHelper.getInt(this, "xml_watch_reward_ad_times", 0);
        LogUtils.debug("showRewardedAd WATCH_REWARD_MAXTIMES=" + WATCH_REWARD_MAXTIMES);
        if (WATCH_REWARD_MAXTIMES > AppConfig.RETRY_LIMIT) {
            AnalyticsTracker.getInstance(LotteryActivity.this).logEvent("lottery_getspin_ad_max");
            AlertDialog.Builder builder = new AlertDialog.Builder(LotteryActivity.this);
            builder.setMessage(getString(R.string.text_lottery_max_watch));
            builder.setTitle(R.string.text_lottery);
            builder.setPositiveButton(R.string.text_lottery_know, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            });
            if (!isFinishing()) builder.show();
            return;
        }

        // Its outcome comes back later through onActivityResult with extfrom 1000 and the same
        // tag.
        AdShowHelper.showRewardedAd(LotteryActivity.this, tag);
    }

    private final String TAG_bbtx2 = "bbtx2";

    private void showLotteryIntroduceDialog() {
        if (!isFinishing()) {
            LotteryIntroDialog dialog = new LotteryIntroDialog(this);
            dialog.show();
        }
    }

    /**
     * Walks the list, adding up the weights until the running sum passes a random value below the
     * total. With whichOne 75, the sums are 30, 70 and 80, so the FAIL record is chosen. Records
     * with weight 0 never win. If the weights add up to zero, nextInt throws, because its bound
     * must be positive.
     */
    public RewardRecord weightedRandom(List<RewardRecord> list) {
        Random rn = new Random();
        int total = 0;
        for (RewardRecord x : list) {
            total += x.count;
        }
        LogUtils.debug("weightedRandom total=" + total);
        int whichOne = rn.nextInt(total);
        int sum = 0;
        for (RewardRecord x : list) {
            sum += x.count;
            if (sum > whichOne) {
                return x;
            }
        }
        return list.get(0);
    }

    public RewardRecord winnPrize() {
        LogUtils.debug("winnPrize watchAdTimes=" + watchAdTimes);
        // Until at least one rewarded ad has been counted, the draw is uniform over data indices 0
        // to 2 (BBT, RETRY and FAIL) and ignores the weights.
        if (watchAdTimes < 1) {
            logEvent("lottery_spin_no_watchad");
            LogUtils.debug("winnPrize the ad no enough...");
            Random rn = new Random();
            int index = rn.nextInt(3);
            return data.get(index);
        }
        return weightedRandom(data);
    }

    /**
     * 启动抽奖
     */
    public void startLottery() {
        LogUtils.debug("startLottery spinCount=" + spinCount);
        if (spinCount <= 0) {
            showLotteryGetSpinAdDialog();
            return;
        }
        // The spin is spent before the draw, so leaving during the animation does not refund it.
        updateSpinCount(-1);
        curIndex = winnPrize().type;

        LogUtils.debug("startLottery curIndex=" + curIndex);
        play.setEnabled(false);
        // Play stays disabled until the wheel's selection callback re-enables it and calls
        // endLottery.
        luckyWheelView.rotateTo(curIndex);
    }

    public void updateSpinCount(int num) {
        // num may be negative; startLottery passes -1 only after checking that spinCount is
        // positive.
        spinCount += num;
        LogUtils.debug("updateSpinCount spinCount=" + spinCount + " $num=" + num);
        ActionTracker.saveSpinCount(LotteryActivity.this, spinCount);
        setNumStr();
    }

    public void showLotteryGetSpinAdDialog() {
        AnalyticsTracker.getInstance(this).logEvent("lottery_getspin_ad_start");
        if (isFinishing()) return;
        LotteryGetSpinAdDialog dialog = new LotteryGetSpinAdDialog(this);
        dialog.setListener(new LotteryGetSpinAdDialog.LotteryGetSpinListener() {
            @Override
            public void onConfirm() {
                AnalyticsTracker.getInstance(LotteryActivity.this).logEvent("lottery_getspin_ad");
                showRewardedAd(TAG_getspin);
            }
        });
        dialog.show();
    }

    public void close() {
        // When this returns true the screen closes at once. Otherwise openMain is reached only
        // through onActivityResult with extfrom 9.
        boolean result = AdShowHelper.showInterstitialOnEnd(LotteryActivity.this, 9);
        LogUtils.debug("LotteryActivity close result=" + result + ";comeStart:" + comeStart);
        if (result) openMain();
    }

    private void openMain() {
        finish();
        // finish is called first, and AppActivity is started only when the screen was opened with
        // extfrom set to true.
        if (comeStart)startActivity(new Intent(LotteryActivity.this, AppActivity.class));
    }

    public void endLottery() {
        LogUtils.debug("endLottery curIndex=" + curIndex);
        final RewardRecord dt = data.get(curIndex);
        // BBT and FAIL get their own dialogs and return early. The other types share
        // LotteryResultDialog, where only RETRY (+1 spin) and NOAD12H (a 12-hour grant) change any
        // state on confirm.
        if (dt.type == BBT) {
            LotteryEndVideoDialog dialog = new LotteryEndVideoDialog(LotteryActivity.this, dt);
            dialog.setListener(new LotteryEndVideoDialog.LotteryEndVideoListener() {
                @Override
                public void onConfirm() {
                    logEvent("lottery_bbt_collect");
                    updateBbtCount(1);
                }

                @Override
                public void onVideo() {
                    logEvent("lottery_bbt_ad_x2");
                    // If the ad succeeds, onRewardedAdResult adds 2 points, instead of the 1 point
                    // that collecting directly gives.
                    showRewardedAd(TAG_bbtx2);
                }
            });
            if (!isFinishing()) dialog.show();
            return;
        } else if (dt.type == FAIL) {
            logEvent("lottery_spin_fail");
            Dialog dialog = new LotteryFailDialog(this);
            if (!isFinishing()) dialog.show();
            return;
        }

        LotteryResultDialog dialog = new LotteryResultDialog(LotteryActivity.this, dt);
        dialog.setListener(new LotteryResultDialog.LotteryResultListener() {
            @Override
            public void onConfirm() {
                if (dt.type == RETRY) {
                    logEvent("lottery_spin_try");
                    updateSpinCount(1);
                } else if (dt.type == NOAD12H) {
                    logEvent("lottery_spin_noad12h");
                    ActionTracker.grantNoAdDuration(LotteryActivity.this, AppConfig.NO_AD_12H_MS);
                }
            }
        });
        if (!isFinishing()) dialog.show();
    }

    public void updateBbtCount(int num) {
        bbtCount += num;
        LogUtils.debug("updateBbtCount bbtCount=" + bbtCount + " $num=" + num);
        ActionTracker.saveBbtCount(LotteryActivity.this, bbtCount);
        // The VIP dialog is offered at 200 points or more. Confirming grants 31 days of no-ad time
        // and calls this method again with -200, so 205 points become 5, and the check runs once
        // more on the new total.
        if (bbtCount >= 200) {
            LotteryMonthVipDialog dialog = new LotteryMonthVipDialog(LotteryActivity.this);
            dialog.setListener(new LotteryMonthVipDialog.LotteryMonthVipListener() {
                @Override
                public void onConfirm() {
                    logEvent("lottery_MonthVip");
                    ActionTracker.grantNoAdDuration(LotteryActivity.this, AppConfig.ONE_DAY_MS * 31L);
                    updateBbtCount(-200);
                }
            });
            dialog.show();
        }
        // The label is refreshed after the threshold check, so it shows the total before any later
        // confirm subtracts 200.
        setNumStr();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.play) {
            logEvent("lottery_play");
            startLottery();
        } else if (view.getId() == R.id.iv_close) {
            logEvent("lottery_close");
            close();
        } else if (view.getId() == R.id.iv_help) {
            logEvent("lottery_help");
            showLotteryIntroduceDialog();
        } else if (view.getId() == R.id.tvInstructions) {
            logEvent("lottery_tvInstructions");
            showLotteryIntroduceDialog();
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        int from = 0;
        // from stays 0 when no Intent comes back, so neither branch below runs and data is never
        // read while null.
        if (data != null) from = data.getIntExtra("extfrom", 0);
        LogUtils.debug("onActivityResult requestCode=" + requestCode + ";from:" + from);
        // 1000: returned from a rewarded ad
        if (resultCode == RESULT_OK && from == 1000) {
            String tag = data.getStringExtra("tag");
            LogUtils.debug("onActivityResult tag=" + tag);
            onRewardedAdResult(tag);
        }
        // 9: returned from the interstitial shown on close
        if (resultCode == RESULT_OK && from == 9) {
            openMain();
        }
    }

    public void onRewardedAdResult(String tag) {
        // Increments only the in-memory count; this lets later draws in this session use
        // weightedRandom.
        watchAdTimes++;
        if (TAG_getspin.equals(tag)) {
            logEvent("lottery_getspin_ad_suc");
            // A rewarded spin ad adds 2 spins, whether it was reached from the daily offer or from
            // the out-of-spins dialog.
            updateSpinCount(2);
        } else if (TAG_bbtx2.equals(tag)) {
            logEvent("lottery_bbtx2_ad_suc");
            updateBbtCount(2);
        }
        LogUtils.debug("showRewardedAd back spinCount=" + spinCount + " bbtCount=" + bbtCount);
    }

    private void buildDraws() {
        // createString always adds 20 entries before this runs, so in this flow the ticker is
        // built and the else branch is not taken.
        if (loopList != null && loopList.size() > 0) {
            for (int a = 0; a < loopList.size(); a++) {
                String currentNumber = loopList.get(a);
                View view2 = LayoutInflater.from(getApplicationContext()).inflate(R.layout.lottery_history_item_layout, null);
                TextView tv_sresult = view2.findViewById(R.id.tv_sresult);
                ImageView iv_icon = view2.findViewById(R.id.iv_icon);
                tv_sresult.setText("User***" + currentNumber + " >> ");
                // nextInt(4) returns 0 to 3, so one of the first four icons is chosen and the
                // final icon_zhongshi fallback is never used.
                int index = new Random().nextInt(4);
                iv_icon.setImageResource(index == 0 ? R.drawable.icon_vip_wheel : index == 1 ? R.drawable.icon_bbt : index == 2 ? R.drawable.icon_12h_noad : index == 3 ? R.drawable.icon_remove_ad : R.drawable.icon_zhongshi);
                viewFlipper.addView(view2);
            }
        } else {
            viewFlipper.setVisibility(View.GONE);
        }
    }

    private void createString() {
        Random rnd = new Random();
        // Produces 20 random strings, each 10 characters long, drawn from the 36 lowercase letters
        // and digits; these fill the ticker entries.
        for (int i = 0; i < 20; i++) {
            StringBuilder sb = new StringBuilder(10);
            for (int x = 0; x < 10; x++)
                sb.append("abcdefghijklmnopqrstuvwxyz0123456789".charAt(rnd.nextInt(36)));
            loopList.add(sb.toString());
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        LogUtils.debug("LotteryActivity onKeyDown keyCode=" + keyCode);
        // The back key is not passed to super, so the screen leaves only through close and
        // openMain, which may first show an interstitial.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            logEvent("lottery_backkey");
            close();
            return false;
        }
        return super.onKeyDown(keyCode, event);
    }
}
