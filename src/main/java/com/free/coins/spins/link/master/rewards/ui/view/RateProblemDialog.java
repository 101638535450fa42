/*
 * Collects a problem report as free text and sends it. onCreate inflates the layout and calls
 * bindViews. The OK handler notifies the listener, logs a start event and calls sendData. sendData
 * validates the text, records in preferences that rating was done and when, posts the comment
 * through NetworkApi and closes the dialog. Cancel dismisses the dialog and reports onCancel.
 */
package com.free.coins.spins.link.master.rewards.ui.view;

import app.network.NetworkApi;

import app.util.AppUtils;
import app.util.AnalyticsTracker;
import app.util.LogUtils;
import app.util.PrefsHelper;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import com.free.coins.spins.link.master.rewards.R;

public class RateProblemDialog extends Dialog {

    public Activity activity;
    public CommonDialog.CommonDialogListener listener;

    public EditText editText;
    public View btnCancel;
    public View btnOk;

    public interface ActionListener {
        void onConfirm();

        void onCancel();
    }

    public RateProblemDialog(Activity context) {
        super(context, R.style.spinlink_dialog);
        activity = context;
    }

    public final void bindViews() {
        editText = findViewById(R.id.v_send_text);
        btnCancel = findViewById(R.id.view_btn_cancel);
        btnOk = findViewById(R.id.view_btn_ok);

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
                // onConfirm fires on every OK tap before the text is checked, so the caller also
                // hears about taps that end with the empty-text hint and the dialog still open.
                if (listener != null) {
                    listener.onConfirm();
                }
                AnalyticsTracker.getInstance(activity).logEvent("rate_problem_start");
                sendData();
            }
        });
    }

    /**
     * Only empty input counts as missing: TextUtils.isEmpty is false for whitespace such as "  ",
     * which is sent as is. Empty input shows the hint toast and returns with the dialog open, and
     * nothing is stored or sent.
     */
    public final void sendData() {
        String text = editText.getText().toString();
        LogUtils.debug("sendData text=" + text);
        if (TextUtils.isEmpty(text)) {
            AppUtils.showToast(activity, activity.getString(R.string.text_problem_hint));
            return;
        }
        // The flag and the current epoch-millisecond time are written before the comment is
        // posted, and nothing here checks the outcome of the post.
        PrefsHelper.putBoolean(activity, "xml_rate_us", true);
        PrefsHelper.putLong(activity, "rate_time", System.currentTimeMillis());
        NetworkApi.postComment(activity, text, null);
        AppUtils.showToast(activity, activity.getString(R.string.text_rate_thanks));
        AnalyticsTracker.getInstance(activity).logEvent("rate_problem_success");
        // The dialog closes only on this success path, and the listener gets no second callback.
        dismiss();
    }


    public void setListener(CommonDialog.CommonDialogListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_dialog_problem);
        setCanceledOnTouchOutside(false);
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        bindViews();
    }


}
