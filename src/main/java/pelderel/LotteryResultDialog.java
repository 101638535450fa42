/*
 * Win dialog that shows a reward record's icon and text above a looping Lottie animation, with an
 * underlined close link and a confirm button. onCreate sets the layout and blocks outside-touch
 * cancelling, sizes the window to full width and content height, and binds the views last. Both
 * controls dismiss the dialog. Only confirm then reports to the optional listener through
 * onConfirm.
 */
package pelderel;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Paint;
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
public class LotteryResultDialog extends Dialog {
    public Activity activity;

    public View positiveButton;
    public TextView closeText;

    public ImageView iconImage;

    public TextView resultText;

    public LottieAnimationView fireAnimation;


    public RewardRecord resultData;
    /**
     * May stay null; the confirm handler checks it before every call.
     */
    public LotteryResultListener listener;

    /**
     * resultData must be non-null before the dialog is shown, because bindViews reads its level and
     * url.
     */
    public LotteryResultDialog(Activity activity, RewardRecord resultData){
        super(activity, R.style.spinlink_dialog);
        this.activity = activity;
        this.resultData = resultData;
    }

    public final void bindViews(){
        iconImage = findViewById(R.id.iv_icon);
        // level is used as a drawable resource id, and url is shown as the result text.
        iconImage.setImageResource(resultData.level);

        resultText = findViewById(R.id.tv_result);
        resultText.setText(resultData.url);

        fireAnimation = findViewById(R.id.lottieAnimationViewFire);
        fireAnimation.setRepeatCount(ValueAnimator.INFINITE);
        // Repeats without end for as long as the dialog's views exist.
        fireAnimation.playAnimation();


        closeText = findViewById(R.id.tv_close);
        // This call leaves the text paint with the underline flag as its only flag.
        closeText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        positiveButton = findViewById(R.id.view_btn_positive);

        // Closes the dialog without telling the listener.
        closeText.setOnClickListener(v -> {
            LotteryResultDialog.this.dismiss();

        });
        // Dismisses first and then calls onConfirm, only if a listener has been set through
        // setListener.
        positiveButton.setOnClickListener(v -> {
            LotteryResultDialog.this.dismiss();
            if(listener != null){
                listener.onConfirm();
            }
        });
    }

    public void setListener(LotteryResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lottery_end_dialog);
        setCanceledOnTouchOutside(false);

        // Applied after setContentView, making the window full width and as tall as its content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        bindViews();
    }


    public interface LotteryResultListener {
        void onConfirm();
    }
}
