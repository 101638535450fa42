/*
 * Star-rating prompt. Each rating change swaps the face icon with a fade out and in, updates the
 * info and button texts, and enables OK only for a rating above zero. On OK the dialog logs an
 * event and routes by stars. Below five stars it opens RateProblemDialog. At five stars it records
 * rating flags and a timestamp in preferences, logs a second event and calls AppUtils.rateUs.
 */
package com.free.coins.spins.link.master.rewards.ui.view;

import app.util.AnalyticsTracker;
import app.util.AppUtils;
import app.util.LogUtils;
import app.util.PrefsHelper;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.free.coins.spins.link.master.rewards.R;

public class RateDialog extends Dialog {
    public Activity activity;
    public View cancelButton;
    public View okButton;
    public RatingBar ratingBar;
    public TextView rateInfo;
    public ImageView expIcon;
    public TextView rateButton;

    public RateDialog(Activity activity) {
        super(activity, R.style.spinlink_dialog);
        this.activity = activity;
    }

    /**
     * Fades alpha from 1 to 0 over 200 ms, then sets the new image and calls fadeInExpIcon, so a
     * full swap takes about 400 ms. Quick rating changes start overlapping animations on the same
     * view, and each one sets its own image when its fade ends.
     */
    public final void changeExpIcon(final int imgId) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(expIcon, "alpha", 1F, 0F);
        animator.setDuration(200);
        animator.start();
        // Adding the listener after start still works, because the end callback fires on a later
        // frame, not inside start.
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                expIcon.setImageResource(imgId);
                fadeInExpIcon();
            }
        });
    }

    public final void initViews() {
        rateInfo = (TextView) findViewById(R.id.tv_rate_info);
        expIcon = (ImageView) findViewById(R.id.iv_exp);
        rateButton = (TextView) findViewById(R.id.tv_rate_btn);
        ratingBar = (RatingBar) findViewById(R.id.view_rating_bar);
        cancelButton = findViewById(R.id.view_btn_cancel);
        okButton = findViewById(R.id.view_btn_ok);
        // Whole-star steps keep ratings at integers, which the == 4 and == 5 tests below rely on.
        // With half steps, 4.5 would match no branch and keep the old icon.
        ratingBar.setStepSize(1F);
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // The label is reset on every change so that only five stars shows the store text.
                // For example, going from 5 to 4 restores the plain label.
                rateButton.setText(R.string.text_rate);
                // A rating of 0 also lands here, showing the thinking icon and sad text while the
                // block below disables OK.
                if (rating <= 3) {
                    changeExpIcon(R.drawable.icon_think);
                    rateInfo.setText(R.string.text_rate_sad);
                } else if (rating == 4) {
                    changeExpIcon(R.drawable.icon_cool);
                    rateInfo.setText(R.string.text_rate_happy);
                } else if (rating == 5) {
                    changeExpIcon(R.drawable.icon_love);
                    rateInfo.setText(R.string.text_rate_happy);
                    rateButton.setText(R.string.text_rate_ongoogle);
                }
                // OK state and button colour follow the same zero threshold, so 1 to 5 stars
                // enable OK and 0 greys it out.
                if (rating > 0) {
                    okButton.setEnabled(true);
                    rateButton.setBackgroundColor(activity.getColor(R.color.colorPrimary));
                } else {
                    rateButton.setBackgroundColor(activity.getColor(R.color.gray));
                    okButton.setEnabled(false);
                }
            }
        });

        // The listener fires only on change, so the starting rating from the layout gets the same
        // enable and colour rule here.
        if (ratingBar.getRating() > 0) {
            okButton.setEnabled(true);
            rateButton.setBackgroundColor(activity.getColor(R.color.colorPrimary));
        } else {
            rateButton.setBackgroundColor(activity.getColor(R.color.gray));
            okButton.setEnabled(false);
        }
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The rating bar keeps its value after dismiss, so reading it below is unaffected.
                dismiss();
                AnalyticsTracker.getInstance(activity).logEvent("rate_star_start");
                float rate = ratingBar.getRating();
                LogUtils.debug("RateDialog rate=" + rate);
                // One to four stars go to the problem dialog, and nothing is stored. Only five
                // stars writes preferences and calls rateUs.
                if (rate < 5) {
                    RateProblemDialog rateProblemDialog = new RateProblemDialog(activity);
                    rateProblemDialog.show();
                } else {
                    PrefsHelper.putBoolean(activity,
                            "xml_rate_us", true);
                    // Stored as milliseconds since the epoch.
                    PrefsHelper.putLong(activity,
                            "rate_time", System.currentTimeMillis());
                    PrefsHelper.putBoolean(activity,
                            "rate_5_star", true);
                    AnalyticsTracker.getInstance(activity).logEvent("rate_5star_ok");
                    AppUtils.rateUs(activity);
                }
            }
        });
    }

    /**
     * Second half of the icon swap: alpha from 0 back to 1 over 200 ms.
     */
    public final void fadeInExpIcon() {
        ObjectAnimator animator = ObjectAnimator.ofFloat(expIcon, "alpha", 0F, 1F);
        animator.setDuration(200);
        animator.start();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.ui_dialog_rate);
        // Taps outside the dialog do not close it; the buttons or the back key do.
        setCanceledOnTouchOutside(false);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initViews();
    }

}
