/*
 * Offers a choice in a full-width dialog: confirm, cancel, close, or a VIP button that opens the
 * subscription screen. onCreate inflates the layout and calls bindViews, which attaches a click
 * handler to each of the four views. Every handler dismisses the dialog first and then reports to
 * the listener set through setListener, if there is one. OK reports onConfirm, while cancel and
 * close both report onCancel. VIP logs an analytics event and starts GoogleSubsActivity without
 * calling the listener.
 */
package com.free.coins.spins.link.master.rewards.ui.view;

import app.util.AnalyticsTracker;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import com.free.coins.spins.link.master.rewards.R;
import com.free.coins.spins.link.master.rewards.ui.GoogleSubsActivity;

public class NoAdsDialog extends Dialog {

    public Activity activity;
    /**
     * May stay null; every handler checks it first, so the dialog also works with no listener set.
     */
    public CommonDialog.CommonDialogListener listener;

    public View btnCancel;
    public View btnOk;
    public View btnVip;
    public View ivClose;

    public interface ActionListener {
        void onConfirm();

        void onCancel();
    }

    public NoAdsDialog(Activity context) {
        super(context, R.style.spinlink_dialog);
        activity = context;
    }

    public final void bindViews() {
        btnCancel = findViewById(R.id.view_btn_cancel);
        btnOk = findViewById(R.id.view_btn_ok);
        btnVip = findViewById(R.id.view_btn_vip);

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });

        // The close icon is looked up separately but behaves exactly like the cancel button.
        ivClose = findViewById(R.id.iv_close);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });

        btnVip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener gets neither callback on this path; only the analytics event and
                // the started activity follow the dismiss.
                dismiss();
                AnalyticsTracker.getInstance(activity).logEvent("noadui_iv_vip");
                Intent intent = new Intent();
                intent.setClass(activity, GoogleSubsActivity.class);
                activity.startActivity(intent);
            }
        });
    }

    public void setListener(CommonDialog.CommonDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_dialog_reward_noads);
        // Outside taps do nothing. A back-key cancel still closes the dialog but skips the
        // listener, since only the click handlers call it.
        setCanceledOnTouchOutside(false);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        bindViews();
    }


}
