/*
 * A RelativeLayout that inflates an empty-state layout into itself. It keeps references to the
 * layout's panel, progress bar, message text and refresh button so callers can show, hide or wire
 * them up.
 */
package com.free.coins.spins.link.master.rewards.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.free.coins.spins.link.master.rewards.R;

public class EmptyView extends RelativeLayout {

    public View inflatedView;
    public View llEmpty;
    public View progressBar;
    public TextView tvEmpty;
    public View btnRefresh;

    /**
     * Inflates nothing, so every view field stays null and setMessage cannot be used unless
     * initView is called first.
     */
    public EmptyView(Context context) {
        super(context);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        initView(context);
    }

    public EmptyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        initView(context);
    }

    /**
     * Reads no attributes; both inflating constructors still call it before initView.
     */
    public final void initAttrs(Context context, AttributeSet attrs) {

    }
    public final void initView(Context context) {
        inflatedView = LayoutInflater.from(context).inflate(R.layout.ui_view_empty, this);
        llEmpty = inflatedView.findViewById(R.id.view_ll_empty);
        progressBar = inflatedView.findViewById(R.id.view_progressBar);
        tvEmpty = inflatedView.findViewById(R.id.view_tv_empty);
        btnRefresh = inflatedView.findViewById(R.id.view_btn_refresh);
    }

    public void setMessage(String msg) {
        tvEmpty.setText(msg);
    }
}
