/*
 * Dialog that offers a confirm button and an underlined close link. Confirm dismisses the dialog
 * and then calls onConfirm on the optional listener. Close only dismisses, with no callback.
 * onCreate sets the layout and disables outside-touch cancelling, and makes the window full width
 * and content height before it binds the views.
 */
package pelderel;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.free.coins.spins.link.master.rewards.R;

/**
 * @description 观看广告获取转盘机会的弹窗
 */
public class LotteryGetSpinAdDialog extends Dialog {
    public Activity activity;

    public View positiveButton;
    public TextView closeText;

    public LotteryGetSpinListener listener;

    public LotteryGetSpinAdDialog(Activity activity){
        super(activity, R.style.spinlink_dialog);
        this.activity = activity;
    }

    public final void bindViews(){
        closeText = findViewById(R.id.tv_close);
        // Sets the paint's flags to the underline flag alone, replacing any flags it had before.
        closeText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        positiveButton = findViewById(R.id.view_btn_positive);

        // No listener call here; only the confirm button reports back.
        closeText.setOnClickListener(v -> {
            LotteryGetSpinAdDialog.this.dismiss();

        });
        // Dismissal always happens first; onConfirm follows only when a listener has been set
        // through setListener.
        positiveButton.setOnClickListener(v -> {
            LotteryGetSpinAdDialog.this.dismiss();
            if(listener != null){
                listener.onConfirm();
            }
        });
    }

    public void setListener(LotteryGetSpinListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lottery_get_spin_ad_dialog);
        setCanceledOnTouchOutside(false);

        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        bindViews();
    }


    public interface LotteryGetSpinListener {
        void onConfirm();
    }
}
