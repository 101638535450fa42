/*
 * Full-screen dialog with a single button that only dismisses it, and it has no listener. onCreate
 * sets the layout and blocks outside-touch cancelling, then fills the screen and anchors the
 * window to the bottom before it binds the button.
 */
package pelderel;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.free.coins.spins.link.master.rewards.R;

/**
 * @description 简介弹窗
 */
public class LotteryIntroDialog extends Dialog {
    public Activity activity;

    public View positiveButton;
    public TextView titleText;

    public LotteryIntroDialog(Activity activity){
        super(activity, R.style.spinlink_dialog);
        this.activity = activity;
    }

    public final void bindViews(){
        positiveButton = findViewById(R.id.view_btn_positive);
        // The button's only effect is to close the dialog.
        positiveButton.setOnClickListener(v -> LotteryIntroDialog.this.dismiss());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lottery_introduce_dialog);
        setCanceledOnTouchOutside(false);

        // Makes the window match the parent in both directions, so the attributes read next
        // already carry MATCH_PARENT.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        WindowManager.LayoutParams dialogParams = getWindow().getAttributes();
        dialogParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        dialogParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
        // Bottom gravity is the one new setting; it takes effect only once the attributes are
        // written back with setAttributes.
        dialogParams.gravity = Gravity.BOTTOM;

        //设置属性
        getWindow().setAttributes(dialogParams);

        bindViews();
    }
}
