/*
 * Dialog with a looping Lottie animation, an underlined close link and a confirm button. onCreate
 * sets the layout, disables cancelling on an outside touch, sizes the window to full width and
 * content height, and then binds the views. The close link only dismisses the dialog. Confirm
 * dismisses it and then calls onConfirm on the listener if one was set.
 */
package pelderel;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.free.coins.spins.link.master.rewards.R;

/**
 * @description 月度vip弹窗
 */
public class LotteryMonthVipDialog extends Dialog {
    public Activity activity;

    public View positiveButton;
    public TextView closeText;

    public LottieAnimationView fireAnimation;

    public LotteryMonthVipListener listener;

    public LotteryMonthVipDialog(Activity activity){
        super(activity, R.style.spinlink_dialog);
        this.activity = activity;
    }

    /**
     * Depends on setContentView having run first, since every view is looked up in the dialog's
     * content; onCreate calls it in that order.
     */
    public final void bindViews(){
        fireAnimation = findViewById(R.id.lottieAnimationViewFire);
        fireAnimation.setRepeatCount(ValueAnimator.INFINITE);
        // Starts as soon as the views are bound, with an infinite repeat count, so the animation
        // plays for as long as the dialog is shown.
        fireAnimation.playAnimation();
        closeText = findViewById(R.id.tv_close);
        // setFlags swaps in a flag set that holds only the underline flag.
        closeText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        positiveButton = findViewById(R.id.view_btn_positive);

        // Dismisses without any callback.
        closeText.setOnClickListener(v -> {
            LotteryMonthVipDialog.this.dismiss();

        });
        // The dialog closes before onConfirm runs; a tap with no listener set still closes it.
        positiveButton.setOnClickListener(v -> {
            LotteryMonthVipDialog.this.dismiss();
            if(listener != null){
                listener.onConfirm();
            }
        });
    }

    public void setListener(LotteryMonthVipListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lottery_month_vip_dialog);
        setCanceledOnTouchOutside(false);

        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        bindViews();
    }


    public interface LotteryMonthVipListener {
        void onConfirm();
    }
}
