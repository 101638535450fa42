/*
 * A RelativeLayout holding a loading spinner and an empty panel with a refresh button; showLoading
 * and showContent switch which of the two is visible. Pressing refresh switches to the spinner
 * itself and then calls the OnRefreshListener, leaving the listener's owner to switch back.
 */
package com.free.coins.spins.link.master.rewards.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.free.coins.spins.link.master.rewards.R;

public class LoadView extends RelativeLayout {

    public View inflatedView;
    public View llEmpty;
    public View progressBar;
    public TextView tvEmpty;
    public View btnRefresh;
    public OnRefreshListener refreshListener;

    /**
     * Inflates nothing and sets no click handler, so the view fields stay null.
     */
    public LoadView(Context context) {
        super(context);
    }

    public LoadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
        initView(context);
    }

    public LoadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        initView(context);
    }

    public final void initAttrs(Context context, AttributeSet attrs) {

    }
    public final void initView(Context context) {
        inflatedView = LayoutInflater.from(context).inflate(R.layout.ui_load_view_empty, this);
        llEmpty = inflatedView.findViewById(R.id.view_ll_empty);
        progressBar = inflatedView.findViewById(R.id.view_progressBar);
        tvEmpty = inflatedView.findViewById(R.id.view_tv_empty);
        btnRefresh = inflatedView.findViewById(R.id.view_btn_refresh);
        btnRefresh.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The spinner is shown before the callback runs, so a refresh that finishes
                // synchronously can switch back within onRefresh.
                llEmpty.setVisibility(View.GONE);
                progressBar.setVisibility(View.VISIBLE);
                if (refreshListener != null) {
                    refreshListener.onRefresh();
                }
            }
        });
    }

    public void setMessage(String msg) {
        tvEmpty.setText(msg);
    }

    public void showLoading() {
        llEmpty.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Despite the name, this reveals the empty panel with its refresh button and hides the
     * spinner.
     */
    public void showContent() {
        llEmpty.setVisibility(View.VISIBLE);
        progressBar.setVisibility(View.GONE);
    }

    public void setOnRefreshLitener(OnRefreshListener lis) {
        refreshListener = lis;
    }

    public interface OnRefreshListener {

        void onRefresh();
    }
}
