/*
 * A bottom-sheet text input dialog that reports to its host through an InputCallback: every text
 * change, each send tap with non-empty text, and each close. The host sets the callback with
 * setOnDisMissCallBack; while it is null, every report is skipped. onCreateDialog builds and
 * positions the sheet window. onViewCreated then wires the field and the send button, prefills the
 * field from mContent and raises the keyboard after a short delay. onDismiss forwards every close,
 * whatever path caused it.
 */
package com.free.coins.spins.link.master.rewards.ui;

import app.util.AppUtils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.free.coins.spins.link.master.rewards.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class InputDialogFragment extends DialogFragment {
    private int mLastDiff = 0;
    /**
     * The single host listener for changes, sends and closes. It may be null, and every use checks
     * it first.
     */
    private InputCallback mOnDisMissCallBack;
    /**
     * Text placed in the field when the view is created, with the cursor moved to its end.
     */
    private String mContent;
    private EditText mEditText;
    private TextView mTvSend;

    /**
     * Host callbacks. onSend carries no text, so a host that needs the text keeps the latest value
     * from onContentChanged.
     */
    public interface InputCallback {
        public void onContentChanged(String content);
        public void onSend();
        public void onDismiss();
    }

    public static InputDialogFragment newInstance() {
        InputDialogFragment fragment = new InputDialogFragment();
        return fragment;
    }

    public InputDialogFragment() {
    }

    @Override
    public void dismiss() {
        // Runs the normal dismiss and then resets mLastDiff; the send path calls
        // dismissAllowingStateLoss and does not pass through here.
        super.dismiss();
        mLastDiff = 0;
    }

    /**
     * The send path closes here. The state-loss variant lets it run even after
     * onSaveInstanceState.
     */
    private void dismissDialog() {
        dismissAllowingStateLoss();
    }

    /**
     * Every close path ends here, whether by send, back, or an outside tap, so onDismiss reaches
     * the host once each time. DialogFragment replaces any dismiss listener set on its dialog.
     */
    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        if (mOnDisMissCallBack != null) {
            mOnDisMissCallBack.onDismiss();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        // Without a context the default dialog is returned; otherwise a BottomSheetDialog is built
        // with the app's dialog style.
        Context context = getContext();
        if (context == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.spinlink_dialog);
        final Window window = dialog.getWindow();
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // Pins the sheet to the bottom at full width, with its height fitting its content.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        // ADJUST_RESIZE shrinks the window so the keyboard does not cover the field; STATE_HIDDEN
        // keeps the keyboard closed at open until the delayed toggle below.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_input_dialog, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mEditText = view.findViewById(R.id.mEditText);
        mTvSend = view.findViewById(R.id.mTvSend);
        mTvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text shows a toast and keeps the dialog open; whitespace-only text counts
                // as non-empty and goes through.
                if (TextUtils.isEmpty(mEditText.getText().toString())) {
                    AppUtils.showToast(getContext(), getString(R.string.text_not_empty));
                    return;
                }
                // onSend runs before the close, so the host acts while the dialog is still
                // showing; onDismiss follows from the close itself.
                if (mOnDisMissCallBack != null) {
                    mOnDisMissCallBack.onSend();
                }

                dismissDialog();
            }
        });
        mEditText.setFocusable(true);
        mEditText.setFocusableInTouchMode(true);
        // After 200 ms the keyboard is toggled and the field focused; the context check skips this
        // if the fragment was detached in the meantime.
        mEditText.postDelayed(new Runnable() {
            @Override
            public void run() {
                Context context = getContext();
                if (context == null) {
                    return;
                }
                InputMethodManager inputManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                inputManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                mEditText.requestFocus();
            }
        }, 200);

        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Reads the whole field instead of the changed range, so the host always gets the
                // full current value.
                String text = mEditText.getText().toString();
                if (mOnDisMissCallBack != null) {
                    mOnDisMissCallBack.onContentChanged(text);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Set after the watcher is added, so the prefill itself is reported through
        // onContentChanged.
        mEditText.setText(mContent);
        // Moves the cursor past the prefilled text, e.g. a length of 5 puts it at index 5.
        if (!TextUtils.isEmpty(mContent) && mContent.length() > 0) {
            mEditText.setSelection(mContent.length());
        }
    }

    /**
     * Replaces any earlier callback; set it before showing so the prefill report and the close are
     * not missed.
     */
    public void setOnDisMissCallBack(InputCallback onDisMissCallBack) {
        mOnDisMissCallBack = onDisMissCallBack;
    }
}
