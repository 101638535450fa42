/*
 * Lists RewardRecord entries in the same row layout as the spin list, showing each record's name.
 * Taps on the row or on its open button go to an optional ItemClickListener. When a record carries
 * a DataItem, its opened state from ActionTracker dims the row to half opacity, and an unopened
 * item generated today shows the new badge.
 */
package com.free.coins.spins.link.master.rewards.ui.view;

import app.model.RewardRecord;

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

public class WinListAdapter extends RecyclerView.Adapter<WinListAdapter.MyViewHolder> {

    private Activity mContext;
    private RecyclerView mRecyclerView;
    private List<RewardRecord> mList;

    public WinListAdapter(Activity context, RecyclerView recyclerView, List<RewardRecord> datas) {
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
        final RewardRecord item = mList.get(position);
        // The name field is read directly; the record's DataItem is used only for the opened and
        // new-badge styling below.
        holder.tv_spins_title.setText(item.name);

        holder.btn_open.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Both handlers pass the RewardRecord, not its DataItem, with the position
                    // captured when the row was bound.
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

        DataItem dataItem = item.item;
        // Records without a DataItem skip this block entirely, so this method sets neither alpha
        // nor badge for them.
        if (dataItem != null) {
            boolean isOpened = ActionTracker.isOpened(mContext, dataItem);
            if (isOpened) {
                // This list uses 0.5 where the spin list uses 0.7, so opened rows look fainter
                // here.
                holder.itemView.setAlpha(0.5f);
                holder.bl_new.setVisibility(View.GONE);
            } else {
                holder.itemView.setAlpha(1.0f);
                String day = AppUtils.getTodayDate();
                holder.bl_new.setVisibility(View.GONE);
                // Today's date string must equal getGenTime exactly; unopened items from other
                // days keep the badge hidden.
                if (day.equals(dataItem.getGenTime())) {
                    holder.bl_new.setVisibility(View.VISIBLE);
                }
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
