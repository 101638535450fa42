/*
 * Shows a list of DataItem rows with a description and an open button, dimming rows already opened
 * and marking rows generated today. Both the button and the whole row forward to the same optional
 * ItemClickListener, passing the row view, the bind-time position and the item. The opened state
 * comes from ActionTracker. The date check compares AppUtils' string for today with the item's
 * generation time.
 */
package com.free.coins.spins.link.master.rewards.ui.view;

import app.util.AppUtils;
import app.util.ActionTracker;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.free.coins.spins.link.master.rewards.R;
import com.free.coins.spins.link.master.rewards.bean.DataItem;

import java.util.List;

public class SpinListAdapter extends RecyclerView.Adapter<SpinListAdapter.MyViewHolder> {

    private Activity mContext;
    private RecyclerView mRecyclerView;
    /**
     * Held by reference, so changes the caller makes to this list show only after the adapter is
     * notified.
     */
    private List<DataItem> mList;

    public SpinListAdapter(Activity context, RecyclerView recyclerView, List<DataItem> datas) {
        this.mContext = context;
        this.mList = datas;
        this.mRecyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_spins_title;
        public TextView btn_open;
        public View bl_new;

        public MyViewHolder(View view) {
            super(view);
            tv_spins_title = view.findViewById(R.id.view_tv_spins_title);
            btn_open = view.findViewById(R.id.view_btn_open);
            bl_new = view.findViewById(R.id.view_bl_new);
        }
    }

    private ItemClickListener onItemClickListener;

    public void setOnItemClickListener(ItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final DataItem item = mList.get(position);
        holder.tv_spins_title.setText(item.getDesc());

        // Makes the same call as the row click below, so the listener cannot tell a button tap
        // from a row tap.
        holder.btn_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder.itemView, position, item);
                }
            }
        });

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder.itemView, position, item);
                }
            }
        });
        // Views are recycled, so both branches set alpha and badge visibility; otherwise a row
        // could keep the dimming or badge of the item it showed before.
        boolean isOpened = ActionTracker.isOpened(mContext, item);
        if (isOpened) {
            holder.itemView.setAlpha(0.7f);
            holder.bl_new.setVisibility(View.GONE);
        } else {
            holder.itemView.setAlpha(1.0f);
            String day = AppUtils.getTodayDate();
            // The badge is hidden first and shown only when today's date string equals getGenTime
            // exactly; a null generation time leaves it hidden.
            holder.bl_new.setVisibility(View.GONE);
            if (day.equals(item.getGenTime())) {
                holder.bl_new.setVisibility(View.VISIBLE);
            }
        }
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ui_spinlist_item, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(itemView);
        return viewHolder;
    }


}
