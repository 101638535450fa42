/*
 * Dialog with an underlined close link and a confirm button. The close link only dismisses the
 * dialog. The confirm button dismisses it and then calls onConfirm on the listener, if one is set.
 * onCreate sets the layout, blocks cancelling on an outside touch, sizes the window to full width
 * and content height, and binds the views last.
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
 * @description 没中奖
 */
public class LotteryFailDialog extends Dialog {
    public Activity activity;

    public View positiveButton;
    public TextView closeText;

    public LotteryFailListener listener;

    public LotteryFailDialog(Activity activity){
        super(activity, R.style.spinlink_dialog);
        this.activity = activity;
    }

    public final void bindViews(){
        closeText = findViewById(R.id.tv_close);
        // setFlags replaces the paint's whole flag set with only the underline flag.
        closeText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);

        positiveButton = findViewById(R.id.view_btn_positive);

        // Closing this way never notifies the listener, so the caller cannot tell it apart from
        // the dialog simply disappearing.
        closeText.setOnClickListener(v -> {
            LotteryFailDialog.this.dismiss();

        });
        // The dialog is dismissed before onConfirm runs; with no listener set, the tap only closes
        // it.
        positiveButton.setOnClickListener(v -> {
            LotteryFailDialog.this.dismiss();
            if(listener != null){
                listener.onConfirm();
            }
        });
    }

    public void setListener(LotteryFailListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.lottery_fail_dialog);
        setCanceledOnTouchOutside(false);

        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        bindViews();
    }


    public interface LotteryFailListener {
        void onConfirm();
    }
}
