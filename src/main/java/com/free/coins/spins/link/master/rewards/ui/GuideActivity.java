/*
 * Onboarding screen that pages through three looping animation tutorials with a row of dot
 * indicators. The next button advances a page or, on the last page, closes; the close button and
 * the pager button close directly. close stores the first-open flag that the launch screen checks,
 * records a start time and asks AdShowHelper for an end interstitial, moving on at once when that
 * returns true. onActivityResult also moves on when it gets RESULT_OK with an extfrom value of 7,
 * the number passed to the helper.
 */
package com.free.coins.spins.link.master.rewards.ui;

import ads.AdShowHelper;

import subscription.SubsPayHelper;

import app.util.DeviceUtils;
import app.util.LogUtils;
import app.util.PrefsHelper;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.airbnb.lottie.LottieAnimationView;
import com.free.coins.spins.link.master.rewards.R;
import com.free.coins.spins.link.master.rewards.ui.view.GuidePagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class GuideActivity extends RootActivity implements ViewPager.OnPageChangeListener {
    private ViewPager mViewPager;

    private View ll_tag_viewgroup;
    private ViewGroup mViewGroup;
    private ImageView mImageView;
    /**
     * One indicator per page, indexed like the pager's pages and built in initViewPagerTag.
     */
    private ImageView[] mImageViewArray;

    private List<View> mViewList;
    private int[] mImageIdArray;

    private View mButton;
    private View iv_next;

    private View iv_close;

    /**
     * Writes pk_cache_frist_open, which makes EnterActivity send later launches past this guide,
     * and pk_5day_start_time in epoch milliseconds before the ad attempt; when the helper returns
     * false this activity stays open.
     */
    private void close() {
        PrefsHelper.putBoolean(this, "pk_cache_frist_open", true);
        PrefsHelper.putLong(this, "pk_5day_start_time", System.currentTimeMillis());

        boolean result = AdShowHelper.showInterstitialOnEnd(this,7);
        LogUtils.debug("close result=" + result);
        if(result){
            jumpSwitchSubs();
        }
    }

    /**
     * Must run after initViewpager because the indicator count comes from mViewList. The 5 dp
     * margin on each side is converted to pixels once, and the first dot starts focused to match
     * page 0.
     */
    private void initViewPagerTag() {
        mViewGroup = (ViewGroup) this.findViewById(R.id.viewpager_tag_viewgroup);
        mImageViewArray = new ImageView[mViewList.size()];
        int paddintPX = (int) DeviceUtils.dipToPxFloat(this, 5);

        for (int i = 0; i < mViewList.size(); i++) {
            mImageView = new ImageView(GuideActivity.this);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.CENTER;
            layoutParams.setMargins(paddintPX, 0, paddintPX, 0);
            mImageView.setLayoutParams(layoutParams);

            mImageViewArray[i] = mImageView;
            if (i == 0) {
                mImageViewArray[i].setBackgroundResource(R.drawable.module_page_indicator_focused);
            } else {
                mImageViewArray[i].setBackgroundResource(R.drawable.module_page_indicator);

            }
            mViewGroup.addView(mImageViewArray[i]);
        }
    }


    /**
     * Inflated without a parent; the animation starts at build time and repeats indefinitely, so
     * it is already running before its page is shown.
     */
    private View buildItem0() {
        View mainLayout = LayoutInflater.from(this).inflate(R.layout.fragment_tutorial_links, null, false);
        LottieAnimationView lottieAnimationView = mainLayout.findViewById(R.id.lottieAnimationView);
        lottieAnimationView.setRepeatCount(ValueAnimator.INFINITE);
        lottieAnimationView.playAnimation();
        return mainLayout;
    }

    private View buildItem1() {
        View mainLayout = LayoutInflater.from(this).inflate(R.layout.fragment_tutorial_notify, null, false);
        LottieAnimationView lottieAnimationView = mainLayout.findViewById(R.id.lottieAnimationView);
        lottieAnimationView.setRepeatCount(ValueAnimator.INFINITE);
        lottieAnimationView.playAnimation();
        return mainLayout;
    }

    private View buildItem2() {
        View mainLayout = LayoutInflater.from(this).inflate(R.layout.fragment_tutorial_friends, null, false);
        LottieAnimationView lottieAnimationView = mainLayout.findViewById(R.id.lottieAnimationView);
        lottieAnimationView.setRepeatCount(ValueAnimator.INFINITE);
        lottieAnimationView.playAnimation();
        return mainLayout;
    }

    private View buildItem3() {
        View mainLayout = LayoutInflater.from(this).inflate(R.layout.fragment_tutorial_start, null, false);
        LottieAnimationView lottieAnimationView = mainLayout.findViewById(R.id.lottieAnimationView);
        lottieAnimationView.setRepeatCount(ValueAnimator.INFINITE);
        lottieAnimationView.playAnimation();
        return mainLayout;
    }

    /**
     * The three-entry mImageIdArray fixes the loop count, and each index maps to one builder,
     * giving pages for the links, notify and friends layouts in that order.
     */
    private void initViewpager() {
        mViewPager = (ViewPager) this.findViewById(R.id.first_viewpager);
        mImageIdArray = new int[]{R.drawable.icon_app, R.drawable.icon_app, R.drawable.icon_app};
        mViewList = new ArrayList<View>();
        LinearLayout.LayoutParams mParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);

        for (int i = 0; i < mImageIdArray.length; i++) {
            ImageView mImageView = new ImageView(this);
            mImageView.setLayoutParams(mParams);
            mImageView.setBackgroundResource(mImageIdArray[i]);
            if (i == 0) {
                mViewList.add(buildItem0());
            } else if (i == 1) {
                mViewList.add(buildItem1());
            } else if (i == 2) {
                mViewList.add(buildItem2());
            }
        }
        GuidePagerAdapter mViewPagerAdapter = new GuidePagerAdapter(mViewList);
        mViewPager.setAdapter(mViewPagerAdapter);
        mViewPager.addOnPageChangeListener(this);

    }

    /**
     * Leaves the guide for the subscription screen when billing is ready, otherwise for
     * LotteryActivity with extfrom set, and finishes in both cases.
     */
    private void jumpSwitchSubs() {
        boolean canJump = SubsPayHelper.isBillingReady(this);
        if (canJump) {
            logEvent("guideui_gosubs");
            SubsPayHelper.openSubsActivity(this, true);
        } else {
            logEvent("guideui_gomain");
            Intent intent = new Intent();
            intent.setClass(this, LotteryActivity.class);
            intent.putExtra("extfrom", true);
            startActivity(intent);
        }
        finish();
    }

    private void nextPage() {
        logEvent("guideui_nextP");
        // With three pages, index 2 gives cur 3, which is not below the count of 3, so the last
        // page closes instead of advancing.
        int cur = mViewPager.getCurrentItem() + 1;
        if (cur < mViewPager.getAdapter().getCount()) {
            mViewPager.setCurrentItem(cur);
        } else {
            close();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guide);
        logEvent("guideui_start");

        ll_tag_viewgroup = findViewById(R.id.ll_tag_viewgroup);

        iv_next = findViewById(R.id.iv_next);
        iv_next.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nextPage();
            }
        });
        iv_close = findViewById(R.id.iv_close);
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                close();
            }
        });
        mButton = findViewById(R.id.view_pager_button);
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                logEvent("guideui_close");
                close();
            }
        });
        initViewpager();
        initViewPagerTag();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // fromTag stays 0 when no data comes back, so only a RESULT_OK result carrying extfrom 7
        // moves on.
        int fromTag = 0;
        if (data != null) fromTag = data.getIntExtra("extfrom", 0);
        LogUtils.debug("onActivityResult requestCode=" + requestCode + ";from:" + fromTag);
        if (resultCode == Activity.RESULT_OK) {
            if (fromTag == 7) {
               jumpSwitchSubs();
            }
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
        // Marks the selected dot focused and every other dot plain; selecting page 1 leaves dot 1
        // focused and dots 0 and 2 plain.
        for (int j = 0; j < mImageViewArray.length; j++) {
            mImageViewArray[i].setBackgroundResource(R.drawable.module_page_indicator_focused);
            if (i != j) {
                mImageViewArray[j].setBackgroundResource(R.drawable.module_page_indicator);
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key returns false without calling the superclass, so back presses skip its
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
