/*
 * Asks the user to confirm opening one DataItem's link. onCreate inflates the shared open-link
 * layout and sizes the window, then initViews looks up the views, hides the app row and the
 * not-installed note, and wires both buttons. The negative button only dismisses. The positive
 * button dismisses and hands the activity and the item to AppUtils.openCoinApp.
 */
package com.free.coins.spins.link.master.rewards.ui.view;

import app.util.AppUtils;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.free.coins.spins.link.master.rewards.R;
import com.free.coins.spins.link.master.rewards.bean.DataItem;

public class OpenLinkDialog extends Dialog {
    public Activity activity;
    public DataItem item;
    public ImageView appIcon;
    public TextView appName;
    public View appLayout;
    public CheckBox checkBox;
    public TextView noInstallText;
    public RecyclerView recyclerView;
    public AppAdapter adapter;
    public View positiveButton;
    public View negativeButton;

    /**
     * The item is captured here and read when the positive button is tapped, so it must be set
     * before the dialog is shown.
     */
    public OpenLinkDialog(Activity activity, DataItem item) {
        super(activity, R.style.spinlink_dialog);
        this.activity = activity;
        this.item = item;
    }

    /**
     * Needs the layout already inflated. Each cast throws ClassCastException if the view with that
     * id is a different widget type.
     */
    public final void initViews() {
        negativeButton = findViewById(R.id.view_btn_negative);
        positiveButton = findViewById(R.id.view_btn_positive);
        appLayout = findViewById(R.id.view_ll_app);
        checkBox = (CheckBox) findViewById(R.id.view_iv_check);
        appIcon = (ImageView) findViewById(R.id.view_iv_appicon);
        appName = (TextView) findViewById(R.id.view_tv_appname);
        noInstallText = (TextView) findViewById(R.id.view_tv_noinstall);
        recyclerView = (RecyclerView) findViewById(R.id.view_recyclerView);
        // Both views start hidden whenever the dialog is created.
        noInstallText.setVisibility(View.GONE);
        appLayout.setVisibility(View.GONE);
        negativeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        positiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Dismisses first, then opens the item's link through AppUtils with this dialog's
                // activity as context.
                AppUtils.openCoinApp(activity, item);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.ui_dialog_open_link);
        setCanceledOnTouchOutside(false);
        // The window is resized after the content is set, giving full width and a height that fits
        // the content.
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initViews();
    }
}
