/*
 * Result dialog that shows a reward record's icon and text above a looping Lottie animation and
 * offers two actions, a video button and a confirm button. Each button dismisses the dialog first
 * and then calls onVideo or onConfirm on the optional listener. onCreate sets the layout, stops
 * touches outside the dialog from cancelling it, sizes the window to full width and content
 * height, and then binds the views.
 */
package pelderel;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.free.coins.spins.link.master.rewards.R;

import app.model.RewardRecord;

/**
 * @description 如果中奖
 */
public class LotteryEndVideoDialog extends Dialog {
    public Activity activity;

    public View positiveButton;

    public View videoButton;

    public ImageView iconImage;

    public TextView resultText;

    public LottieAnimationView fireAnimation;


    public RewardRecord resultData;
    /**
     * Optional; a button tap with no listener only closes the dialog.
     */
    public LotteryEndVideoListener listener;

    /**
     * resultData must be non-null before show, because bindViews reads its level and url.
     */
    public LotteryEndVideoDialog(Activity activity, RewardRecord resultData){
        super(activity, R.style.spinlink_dialog);
        this.activity = activity;
        this.resultData = resultData;
    }

    /**
     * Must run after setContentView, because findViewById looks only inside the dialog's content
     * view; onCreate calls it in that order.
     */
    public final void bindViews(){
        iconImage = findViewById(R.id.iv_icon);
        // The record's level is passed as a drawable resource id, and its url is shown as the
        // result text.
        iconImage.setImageResource(resultData.level);

        resultText = findViewById(R.id.tv_result);
        resultText.setText(resultData.url);

        fireAnimation = findViewById(R.id.lottieAnimationViewFire);
        // Keeps the animation looping until the dialog's views are gone.
        fireAnimation.setRepeatCount(ValueAnimator.INFINITE);
        fireAnimation.playAnimation();


        videoButton = findViewById(R.id.view_btn_video);
        positiveButton = findViewById(R.id.view_btn_positive);

        videoButton.setOnClickListener(v -> {
            // The dialog is dismissed on every tap, whether or not a listener is set, and only
            // then is onVideo called.
            LotteryEndVideoDialog.this.dismiss();
            if(listener != null){
                listener.onVideo();
            }
        });
        positiveButton.setOnClickListener(v -> {
            LotteryEndVideoDialog.this.dismiss();
            if(listener != null){
                listener.onConfirm();
            }
        });
    }

    public void setListener(LotteryEndVideoListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lottery_endx2_dialog);
        setCanceledOnTouchOutside(false);

        // Full width and content height; the layout must already be set for the window size to
        // apply to it.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        bindViews();
    }


    public interface LotteryEndVideoListener {
        void onConfirm();

        void onVideo();
    }
}
