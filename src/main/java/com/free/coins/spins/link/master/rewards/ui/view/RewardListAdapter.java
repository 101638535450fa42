/*
 * Feeds an expandable list with one group per DailyReward, shown as a date header, and one child
 * per DataItem from that reward's getRewards list. buildChildItems copies those list references
 * into childItems when the adapter is built, so groups and childItems share indices. Each child
 * row shows the item's description and an open button styled by the shared loading flag. Opened
 * items are dimmed, and unopened items generated today get a new badge. Taps on the row or the
 * button are blocked with a toast while loading; otherwise they go to the ItemClickListener.
 * setLoading flips the flag and redraws.
 */
package com.free.coins.spins.link.master.rewards.ui.view;

import app.util.ActionTracker;
import app.util.AppUtils;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.TextView;

import com.free.coins.spins.link.master.rewards.R;
import com.free.coins.spins.link.master.rewards.bean.DailyReward;
import com.free.coins.spins.link.master.rewards.bean.DataItem;

import java.util.ArrayList;
import java.util.List;

public class RewardListAdapter extends BaseExpandableListAdapter
{
    /**
     * Held by reference, not copied. Groups added later have no childItems entry until
     * buildChildItems runs again.
     */
    public List<DailyReward> groups;
    /**
     * Entry i is the reward list of groups.get(i) as it was when built.
     */
    public List<List<DataItem>> childItems;
    public ItemClickListener itemClickListener;
    /**
     * Read at bind time for the button style and at click time to block taps.
     */
    public boolean loading = false;
    public Context context;

    public RewardListAdapter(List<DailyReward> listDataGroup, Context context)
    {
        this.groups = listDataGroup;
        // Runs before context is assigned, which is fine because it only reads groups.
        this.buildChildItems();
        this.context = context;
    }

    public final void buildChildItems()
    {
        // With null groups, childItems stays null, so the count and item methods must not be
        // called until groups is set and rebuilt.
        if (this.groups == null) return;
        this.childItems = new ArrayList<>();
        for (int i = 0; i < this.groups.size(); i++) {
            DailyReward dailyReward = groups.get(i);
            List<DataItem> list = dailyReward.getRewards();
            // The list is added as returned. A null list here would make getChildrenCount and
            // getChild throw for that group.
            this.childItems.add(list);
        }
    }

    @Override
    public int getGroupCount()
    {
        return this.groups.size();
    }

    @Override
    public int getChildrenCount(int i)
    {
        return this.childItems.get(i).size();
    }

    @Override
    public DailyReward getGroup(int i)
    {
        return groups.get(i);
    }

    @Override
    public DataItem getChild(int i, int i1)
    {
        return this.childItems.get(i).get(i1);
    }

    @Override
    public long getGroupId(int i)
    {
        return i;
    }

    @Override
    public long getChildId(int i, int i1)
    {
        return i1;
    }

    @Override
    public boolean hasStableIds()
    {
        return false;
    }

    @Override
    public boolean isChildSelectable(int i, int i1)
    {
        return true;
    }

    @Override
    public View getGroupView(int i, boolean b, View view, ViewGroup viewGroup)
    {
        // View-holder pattern: a new row is inflated only when no recycled view is offered;
        // otherwise the holder comes back from the view's tag.
        DayHeaderHolder holder = null;
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(this.context);
            view = inflater.inflate(R.layout.day_header_item_layout, viewGroup, false);
            holder = new DayHeaderHolder();
            holder.title = view.findViewById(R.id.tv_title);
            holder.spins = view.findViewById(R.id.tv_spins);
            view.setTag(holder);
        } else {
            holder = (DayHeaderHolder) view.getTag();
        }

        // Only the title is bound, from the reward's date. The spins view is looked up but left as
        // the layout has it.
        DayHeaderHolder.getTitle(holder).setText(this.groups.get(i).getDate());

        return view;
    }

    @Override
    public View getChildView(int i, int i1, boolean b, View view, ViewGroup viewGroup)
    {
        // Captured for the click handlers. Callers receive the group index, not the child index,
        // so the second item of the first group reports position 0.
        final int groupPosition = i;
        ChildHolder holder = null;
        if (view == null) {
            LayoutInflater inflater = LayoutInflater.from(this.context);
            view = inflater.inflate(R.layout.ui_spinlist_item, viewGroup, false);
            holder = new ChildHolder();
            ChildHolder.setTitle(holder, view.findViewById(R.id.view_tv_spins_title));
            ChildHolder.setOpenButton(holder, view.findViewById(R.id.view_btn_open));
            ChildHolder.setNewBadge(holder, view.findViewById(R.id.view_bl_new));
            ChildHolder.setRoot(holder, view.findViewById(R.id.rl_root));
            view.setTag(holder);
        } else {
            holder = (ChildHolder) view.getTag();
        }
        final DataItem item = this.childItems.get(i).get(i1);

        ChildHolder.getTitle(holder).setText(item.getDesc());
        final ChildHolder clickHolder = holder;
        // Handlers are replaced on every bind, so a recycled row always reports the item it
        // currently shows.
        ChildHolder.getOpenButton(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the field when tapped, not when bound, so taps respect setLoading even
                // before the redraw.
                if (loading) {
                    AppUtils.showToast(context, context.getString(R.string.text_loading_title));
                    return;
                }

                if (itemClickListener != null) {
                    // Passes the row's root view even when the button was the view tapped.
                    itemClickListener.onItemClick(ChildHolder.getRoot(clickHolder), groupPosition, item);
                }
            }
        });

        ChildHolder.getRoot(holder).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (loading) {
                    AppUtils.showToast(context, context.getString(R.string.text_loading_title));
                    return;
                }

                if (itemClickListener != null) {
                    itemClickListener.onItemClick(ChildHolder.getRoot(clickHolder), groupPosition, item);
                }
            }
        });

        // Restyles the button on each bind, so a redraw after setLoading updates every visible
        // row.
        if (loading) {
            ChildHolder.getOpenButton(holder).setText(R.string.text_waiting);
            ChildHolder.getOpenButton(holder).setBackgroundResource(R.drawable.bg_round_btn_open_disable);
        } else {
            ChildHolder.getOpenButton(holder).setText(R.string.text_open);
            ChildHolder.getOpenButton(holder).setBackgroundResource(R.drawable.bg_round_btn_open);
        }

        // Opened items are dimmed to 70% opacity and never show the badge.
        if (ActionTracker.isOpened(context, item)) {
            ChildHolder.getRoot(holder).setAlpha(0.7F);
            ChildHolder.getNewBadge(holder).setVisibility(View.GONE);
        } else {
            ChildHolder.getRoot(holder).setAlpha(1.0F);
            // A plain string match. getGenTime must use the same format as getTodayDate, and a
            // null getGenTime simply counts as not today.
            String today = AppUtils.getTodayDate();
            // Reset first, because a recycled row may still show the badge from a previous item.
            ChildHolder.getNewBadge(holder).setVisibility(View.GONE);
            // Items generated today get the "new" badge
            if (today.equals(item.getGenTime())) {
                ChildHolder.getNewBadge(holder).setVisibility(View.VISIBLE);
            }
        }
        return view;
    }

    public void setItemClickListener(ItemClickListener listener)
    {
        this.itemClickListener = listener;
    }

    public void setLoading(boolean isLoading)
    {
        // notifyDataSetChanged rebinds visible rows so button text and background reflect the new
        // flag.
        this.loading = isLoading;
        this.notifyDataSetChanged();
    }

    /**
     * Cached header views. Each static setter stores the view on the holder and returns that same
     * view.
     */
    public static class DayHeaderHolder {
        public TextView title;
        public TextView spins;

        public static TextView setTitle(DayHeaderHolder holder, TextView textView) {
            holder.title = textView;
            return textView;
        }

        public static TextView getTitle(DayHeaderHolder holder) {
            return holder.title;
        }

        public static TextView setSpins(DayHeaderHolder holder, TextView textView) {
            holder.spins = textView;
            return textView;
        }

    }
    /**
     * Cached child-row views stored in the row's tag. The static setters and getters store and
     * read the fields directly.
     */
    public static class ChildHolder {
        public TextView title;
        public TextView openButton;
        public View newBadge;
        public View root;

        public static TextView setTitle(ChildHolder holder, TextView textView) {
            holder.title = textView;
            return textView;
        }

        public static TextView getTitle(ChildHolder holder) {
            return holder.title;
        }

        public static TextView setOpenButton(ChildHolder holder, TextView textView) {
            holder.openButton = textView;
            return textView;
        }

        public static TextView getOpenButton(ChildHolder holder) {
            return holder.openButton;
        }


        public static View setNewBadge(ChildHolder holder, View view1) {
            holder.newBadge = view1;
            return view1;
        }

        public static View getNewBadge(ChildHolder holder) {
            return holder.newBadge;
        }

        public static View setRoot(ChildHolder holder, View view1) {
            holder.root = view1;
            return view1;
        }

        public static View getRoot(ChildHolder holder) {
            return holder.root;
        }
    }
}
