/*
 * Shows a confirm/cancel dialog. Setters store its title, message, button labels and single-button
 * mode in fields, and these are applied to the inflated layout when onCreate runs. Clicks on
 * either button go to CommonDialogListener. The dialog does not dismiss itself on a click, and
 * touching outside does not close it.
 */
package com.free.coins.spins.link.master.rewards.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.free.coins.spins.link.master.rewards.R;

public class CommonDialog extends Dialog {
    public Activity activity;

    public TextView tvName, tvContent, tvNo, tvOk;
    public View btnCancel, btnOk;
    public String title, content, cancelText, okText;
    public boolean hideCancel = false;
    public CommonDialogListener listener;

    public CommonDialog(Activity activity) {
        super(activity, R.style.spinlink_dialog);
        this.activity = activity;
    }

    public void setDialogListener(CommonDialogListener lis) {
        listener = lis;
    }

    /**
     * Looks up each view and applies any stored value; a null or empty string leaves the text from
     * the layout in place. Setters other than setPositiveText only write fields, so they take
     * effect only if called before onCreate runs.
     */
    public final void initViews() {
        tvName = findViewById(R.id.view_tv_name);
        if (!TextUtils.isEmpty(title)) {
            tvName.setText(title);
        }
        tvContent = findViewById(R.id.view_tv_content);
        if (!TextUtils.isEmpty(content)) {
            tvContent.setText(content);
        }
        btnCancel = findViewById(R.id.view_btn_cancel);
        btnOk = findViewById(R.id.view_btn_ok);
        if (hideCancel) {
            btnCancel.setVisibility(View.GONE);
        }
        tvNo = findViewById(R.id.view_tv_no);
        if (!TextUtils.isEmpty(cancelText)) {
            tvNo.setText(cancelText);
        }
        tvOk = findViewById(R.id.view_tv_ok);
        if (!TextUtils.isEmpty(okText)) {
            tvOk.setText(okText);
        }
        // The listener is read at click time, so setDialogListener may be called before or after
        // the dialog is shown.
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onCancel();
                }
            }
        });
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onConfirm();
                }
            }
        });
    }

    public void setCancelText(String txt) {
        cancelText = txt;
    }

    public void setMessage(String txt) {
        content = txt;
    }

    /**
     * Has no effect before onCreate, since btnOk is still null then.
     */
    public void setOkEnabled(boolean enabled) {
        if (btnOk != null) {
            btnOk.setEnabled(enabled);
        }
    }

    /**
     * Stores the label for initViews and, once the views exist, also updates the shown text at
     * once.
     */
    public void setPositiveText(String txt) {
        okText = txt;
        if (tvOk != null) {
            tvOk.setText(txt);
        }
    }

    public void setSingleButton(boolean val) {
        hideCancel = val;
    }

    public void setTitleText(String txt) {
        title = txt;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_dialog_common);
        setCanceledOnTouchOutside(false);
        // Stretches the window to full width while its height follows the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initViews();
    }

    public interface CommonDialogListener {
        void onCancel();

        void onConfirm();
    }
}
