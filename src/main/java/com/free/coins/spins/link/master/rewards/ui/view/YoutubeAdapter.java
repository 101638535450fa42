/*
 * Binds each video to a row showing its title, formatted publish time and description. A tap
 * starts YTBPlayerActivity with the VideoItem under the "bean" extra. Each ViewHolder looks up the
 * row's three text views once, so binding only sets text and the click listener.
 */
package com.free.coins.spins.link.master.rewards.ui.view;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.free.coins.spins.link.master.rewards.R;
import com.free.coins.spins.link.master.rewards.bean.VideoItem;
import com.free.coins.spins.link.master.rewards.ui.YTBPlayerActivity;

import java.util.List;

import app.util.AppUtils;

/**
 * The video list: title, publish time and description of each video; a tap plays it in
 * YTBPlayerActivity (extra "bean").
 */
public class YoutubeAdapter extends RecyclerView.Adapter<YoutubeAdapter.ViewHolder> {
    /**
     * Used to start the player; pass an Activity, because starting an activity from a non-Activity
     * context needs a new-task flag.
     */
    private final Context context;
    private final List<VideoItem> list;

    public YoutubeAdapter(Context context, List<VideoItem> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row itself; the parent is passed
        // only so that the layout params resolve.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.ui_video_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        VideoItem video = list.get(position);
        holder.title.setText(video.getTitle());
        holder.time.setText(AppUtils.formatTime(video.getPtime()));
        holder.desc.setText(video.getDesc());
        // The listener is set on every bind and captures this position's video, so a recycled row
        // always opens the video it currently shows.
        holder.itemView.setOnClickListener(v -> {
            Intent intent = new Intent(context, YTBPlayerActivity.class);
            intent.putExtra("bean", video);
            context.startActivity(intent);
        });
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView title;
        public final TextView time;
        public final TextView desc;

        public ViewHolder(@NonNull View view) {
            super(view);
            title = view.findViewById(R.id.tv_title);
            // The time text sits in the row's view_tv_date view.
            time = view.findViewById(R.id.view_tv_date);
            desc = view.findViewById(R.id.tv_desc);
        }
    }
}
