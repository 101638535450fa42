/*
 * A full-width modal dialog with a cancel and an OK button. onCreate inflates the layout, sizes
 * the window and then calls initViews to wire the buttons. Each click closes the dialog first and
 * then forwards to the optional listener as onCancel or onConfirm.
 */
package com.free.coins.spins.link.master.rewards.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.free.coins.spins.link.master.rewards.R;

public class ConfirmDialog extends Dialog {
    public Activity activity;
    public CommonDialog.CommonDialogListener listener;
    public View cancelButton;
    public View okButton;

    public interface ConfirmListener {
        void onOk();
        void onCancel();
    }

    public ConfirmDialog(Activity activity) {
        super(activity, R.style.spinlink_dialog);
        this.activity = activity;
    }

    /**
     * Must run after setContentView, because findViewById only finds views in the inflated layout;
     * onCreate keeps that order.
     */
    public final void initViews() {
        cancelButton = findViewById(R.id.view_btn_cancel);
        okButton = findViewById(R.id.view_btn_ok);
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the listener runs, so the callback always sees it
                // closed.
                dismiss();
                if (listener != null) listener.onCancel();
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (listener != null) listener.onConfirm();
            }
        });
    }

    /**
     * The handlers read this field at click time, so it may be set before or after show. With
     * null, clicks only dismiss.
     */
    public void setListener(CommonDialog.CommonDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.ui_dialog_like);
        // Outside taps are ignored, but the back key still cancels by Dialog default, and that
        // path calls no listener.
        setCanceledOnTouchOutside(false);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initViews();
    }
}
