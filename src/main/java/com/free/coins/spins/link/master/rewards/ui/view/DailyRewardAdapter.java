/*
 * Lists daily reward entries in a RecyclerView, one row per DailyReward. Each row shows its date,
 * description, comment count, a display wheel built from its rewards and a progress line. Progress
 * comes from a per-date string of visited link keys kept in preferences. Row taps are passed to
 * the ItemClickListener together with the row's DailyReward.
 */
package com.free.coins.spins.link.master.rewards.ui.view;

import app.model.RewardRecord;

import app.util.AppUtils;
import app.util.PrefsHelper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.free.coins.spins.link.master.rewards.R;
import com.free.coins.spins.link.master.rewards.bean.DailyReward;
import com.free.coins.spins.link.master.rewards.bean.DataItem;
import com.free.coins.spins.link.master.rewards.ui.view.wheel.LuckyWheelView;

import java.util.ArrayList;
import java.util.List;

public class DailyRewardAdapter extends RecyclerView.Adapter<DailyRewardAdapter.MyViewHolder> {
    private ItemClickListener onItemClickListener;


    private Activity mContext;
    private List<DailyReward> mList;
    private RecyclerView mRecyclerView;

    public DailyRewardAdapter(Activity context, RecyclerView recyclerView, List<DailyReward> items) {
        this.mContext = context;
        mList = items;
        mRecyclerView = recyclerView;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public void setOnItemClickListener(ItemClickListener lis) {
        onItemClickListener = lis;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {

        DailyReward dailyReward = mList.get(position);
        holder.tv_spins_title.setText(dailyReward.getDate());
        holder.tv_desc.setText(dailyReward.getDesc());
        List<DataItem> dataItems = dailyReward.getRewards();
        buildLuckyWheel(holder, dailyReward, dataItems);
        // The click reports the position as it was at bind time, captured in the closure.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder.itemView, position, dailyReward);
                }
            }
        });
        // When the comment list is null the count text is left as it was.
        List<?> comments = dailyReward.getComments();
        if (comments != null) {
            String s = comments.size() + " " + mContext.getResources().getString(R.string.text_Comment);
            holder.tv_comments.setText(s);
        }
        // A date whose visit key exists in preferences hides the "new" marker; the key only has to
        // be present, its value is not read. Otherwise only today's row is marked new.
        boolean hasVisitRecord = PrefsHelper.hasKey(mContext, "dr_pref_" + dailyReward.getDate());
        if (hasVisitRecord) {
            holder.bl_new.setVisibility(View.GONE);
            return;
        }
        // The marker is reset to hidden first because the holder may still show it from a row
        // bound earlier.
        holder.bl_new.setVisibility(View.GONE);
        if (AppUtils.getTodayDate().equals(dailyReward.getDate())) holder.bl_new.setVisibility(View.VISIBLE);

    }

    /**
     * Builds the wheel's segment list: one leading summary record, one record per reward item with
     * flag values alternating by even or odd index, and an extra record inserted near the middle.
     * While walking the items it counts how many of their link keys appear in the date's stored
     * win-list string. With a null or empty reward list it returns at once, leaving the wheel and
     * tv_spins untouched.
     */
    private void buildLuckyWheel(@NonNull MyViewHolder holder, DailyReward dailyReward, List<DataItem> dataItems) {
        if (dataItems == null || dataItems.isEmpty()) {
            return;
        }
        List<RewardRecord> list = new ArrayList<>();

        RewardRecord record5 = new RewardRecord();
        record5.name = mContext.getResources().getString(R.string.text_all_list);
        record5.count = 3000000;
        record5.flag = 0xFFEFDCFF;
        list.add(record5);
        int visitedCount = 0;
        for (int i = 0; i < dataItems.size(); i++) {
            DataItem dataItem = dataItems.get(i);
            RewardRecord record = new RewardRecord();
            record.name = dataItem.getDesc();
            if (i % 2 == 0) {
                record.flag = 0xFFFFCC80;
            } else {
                record.flag = 0xFFFFF3E0;
            }
            list.add(record);
            // The lookup depends only on the date, so every iteration reads the same stored
            // string; a reward counts as visited when that string contains its link key as a
            // substring.
            String key = getWinList(dailyReward.getDate());
            if (key != null) {
                boolean hasData = key.contains(dataItem.getLinkKey());
                if (hasData) {
                    visitedCount++;
                }
            }
        }
        // Percentage of visited rewards, truncated toward zero: 1 of 3 visited gives 0.333 times
        // 100, about 33.3, stored as 33.
        int visitProgress = (int) (visitedCount * 1.0f / dataItems.size() * 100);
        // Zero progress shows the number of links instead; otherwise, for example, 2 of 3 visited
        // shows 66%.
        if (visitProgress == 0) {
            String s = mContext.getResources().getString(R.string.text_links_spin, String.valueOf(dataItems.size()));
            holder.tv_spins.setText(s);
        } else {
            holder.tv_spins.setText(mContext.getResources().getString(R.string.text_progress, String.valueOf(visitProgress + "%")));
        }


        RewardRecord record4 = new RewardRecord();
        record4.name = mContext.getResources().getString(R.string.text_again);
        record4.count = 5000000;
        record4.flag = 0xCCEFDCFF;
        // Inserted after the reward records are in place: with 4 rewards the list holds 5 records,
        // so the index is 5 / 2 + 1 = 3 and the new record lands between the second and third
        // rewards.
        list.add(list.size() / 2 + 1, record4);


        holder.luckyWheel.setTouchEnabled(false);
        holder.luckyWheel.setTextSize(10);
        holder.luckyWheel.setTextPath(true);
        holder.luckyWheel.setData(list);

    }

    /**
     * Passes an empty string as the default for a date with nothing stored.
     */
    private String getWinList(String date) {
        String pref_winList = "pref_winlist_prefix_" + date;
        String s = PrefsHelper.getString(mContext, pref_winList, "");
        return s;
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ui_links_item, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Caches the row's views once per inflated layout so binding does not search the view tree
     * again.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_spins_title;
        public TextView tv_desc;
        public TextView tv_spins;
        public TextView tv_comments;
        public View bl_new;
        public LuckyWheelView luckyWheel;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            tv_spins_title = itemView.findViewById(R.id.tv_title);
            tv_desc = itemView.findViewById(R.id.tv_desc);
            luckyWheel = itemView.findViewById(R.id.luckyWheel);
            bl_new = itemView.findViewById(R.id.view_bl_new);
            tv_spins = itemView.findViewById(R.id.tv_spins);
            tv_comments = itemView.findViewById(R.id.tv_comments);
        }
    }
}
