/*
 * Shows a result dialog with an optional icon, title, message, a list of DataItem rows with a
 * count, and confirm/cancel buttons. Setters store values in fields that initViews applies once
 * onCreate has inflated the layout; after that only setOkText and setOkEnabled change what is
 * shown. Row taps, cancel and confirm all go to one ResultListener. The dialog does not dismiss
 * itself and does not close on an outside touch.
 */
package com.free.coins.spins.link.master.rewards.ui.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.free.coins.spins.link.master.rewards.R;
import com.free.coins.spins.link.master.rewards.bean.DataItem;

import java.util.List;

public class ResultDialog extends Dialog {
    public List<DataItem> items;
    public Activity activity;

    public TextView tvName, tvContent, tvNo, tvOk;
    public View btnCancel, btnOk;
    public String title, content, cancelText, okText;
    public boolean hideCancel = false;
    public ResultListener listener;
    public RecyclerView recyclerView;
    public TextView tvNum;
    public ImageView ivIcon;
    public int iconRes;

    public ResultDialog(Activity activity) {
        super(activity, R.style.spinlink_dialog);
        this.activity = activity;
    }

    public void setListener(ResultListener lis) {
        listener = lis;
    }

    /**
     * Needs recyclerView and tvNum to be looked up already, which is why initViews finds tv_num
     * before calling it. With null items the list and count stay as in the layout; an empty list
     * still gets an adapter and a count of 0 followed by the links label.
     */
    public void bindItems() {
        if (items == null) {
            return;
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        recyclerView.setLayoutManager(layoutManager);
        SpinListAdapter mResultsAdapter = new SpinListAdapter(activity, recyclerView, items);
        mResultsAdapter.setOnItemClickListener(new ItemClickListener() {
            @Override
            public void onItemClick(View v, int viewType, Object data) {
                // Rows with null data are ignored; any other data is cast to DataItem before
                // reaching the listener.
                if (data == null) {
                    return;
                }
                DataItem dataItem = (DataItem) data;
                if (listener != null) {
                    listener.onItemClick(v, viewType, dataItem);
                }
            }
        });
        recyclerView.setAdapter(mResultsAdapter);

        // For example, three items produce "3 " followed by the links label text.
        String s = String.valueOf(items.size()) + " " + getContext().getString(R.string.text_links);
        tvNum.setText(s);
    }

    public final void initViews() {
        recyclerView = findViewById(R.id.view_recyclerView);
        ivIcon = findViewById(R.id.iv_icon);
        // Zero means no icon was set, so the layout's own image remains.
        if (iconRes != 0) {
            ivIcon.setImageResource(iconRes);
        }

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
        tvNum = findViewById(R.id.tv_num);
        bindItems();
    }

    public void setCancelText(String txt) {
        cancelText = txt;
    }

    /**
     * Takes effect only if set before onCreate, since the list is bound once from initViews.
     */
    public void setItems(List<DataItem> dataItems) {
        items = dataItems;
    }

    public void setContent(String txt) {
        content = txt;
    }

    public void setIconRes(int id) {
        iconRes = id;
    }

    /**
     * Has no effect until onCreate has found the button.
     */
    public void setOkEnabled(boolean enabled) {
        if (btnOk != null) {
            btnOk.setEnabled(enabled);
        }
    }

    public void setOkText(String txt) {
        okText = txt;
        if (tvOk != null) {
            tvOk.setText(txt);
        }
    }

    public void setHideCancel(boolean val) {
        hideCancel = val;
    }

    /**
     * Overloads Dialog's setTitle(CharSequence); a String argument selects this version, which
     * only stores the text for initViews and does not set the window title.
     */
    public void setTitle(String txt) {
        title = txt;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_dialog_award);
        setCanceledOnTouchOutside(false);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        initViews();
    }

    public interface ResultListener {
        void onItemClick(View v, int viewType, DataItem data);

        void onCancel();

        void onConfirm();
    }
}
