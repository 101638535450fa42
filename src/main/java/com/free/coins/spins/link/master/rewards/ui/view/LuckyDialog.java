/*
 * Shows a full-width dialog that names an app, loops two Lottie animations and closes when either
 * of its two buttons is tapped. The constructor only stores the activity and the name. onCreate
 * inflates the layout and then calls initViews, which looks up the views, starts both animations
 * and fills in the name label.
 */
package com.free.coins.spins.link.master.rewards.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.free.coins.spins.link.master.rewards.R;

public class LuckyDialog extends Dialog {

    public Activity activity;

    public View btnNegative;
    public View btnPositive;

    /**
     * Shown as given in the name label; a null value leaves the label empty.
     */
    public String appName;

    public LuckyDialog(Activity context, String appName) {
        super(context, R.style.spinlink_dialog);
        activity = context;
        this.appName = appName;
    }

    public TextView tvAppName;

    public LottieAnimationView capAnimation;

    public LottieAnimationView fireAnimation;

    public final void initViews() {
        capAnimation = findViewById(R.id.lottieAnimationViewCap);
        // INFINITE repeats the animation with no end, so playAnimation is called only once each
        // time the dialog is created.
        capAnimation.setRepeatCount(LottieDrawable.INFINITE);
        capAnimation.playAnimation();

        fireAnimation = findViewById(R.id.lottieAnimationViewFire);
        fireAnimation.setRepeatCount(LottieDrawable.INFINITE);
        fireAnimation.playAnimation();

        btnNegative = findViewById(R.id.view_btn_negative);
        btnPositive = findViewById(R.id.view_btn_positive);
        tvAppName = findViewById(R.id.view_tv_appname);

        tvAppName.setText(appName);
        // Both buttons only dismiss; the dialog has no listener, so neither reports back to
        // whoever showed it.
        btnNegative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_dialog_lucky);
        // Outside taps are ignored, but the back key can still cancel the dialog because it stays
        // cancelable.
        setCanceledOnTouchOutside(false);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // initViews must run after setContentView, because findViewById returns null before the
        // layout is set.
        initViews();
    }

}
