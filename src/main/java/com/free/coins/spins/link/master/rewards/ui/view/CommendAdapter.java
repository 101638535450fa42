/*
 * Shows Comments in a RecyclerView with each comment's username, content and creation time, plus
 * an avatar picked at random from five bundled drawables. ViewHolder caches the four views of
 * commend_item_layout, and onBindViewHolder fills them for each position.
 */
package com.free.coins.spins.link.master.rewards.ui.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.free.coins.spins.link.master.rewards.R;
import com.free.coins.spins.link.master.rewards.bean.Comments;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class CommendAdapter extends RecyclerView.Adapter<CommendAdapter.ViewHolder> {

    private List<Comments> list;

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ImageView mIvHead;
        public TextView mTvNickName;
        public TextView mTvContent;
        public TextView mTvtime;

        public ViewHolder(View view){
            super(view);
            mIvHead = (ImageView) view.findViewById(R.id.mIvHead);
            mTvNickName = (TextView) view.findViewById(R.id.mTvNickName);
            mTvContent = (TextView) view.findViewById(R.id.mTvContent);
            mTvtime = (TextView) view.findViewById(R.id.mTvtime);
        }

    }

    /**
     * The list passed in is the one displayed, so later changes to it appear only after a notify
     * call on this adapter.
     */
    public CommendAdapter(List<Comments> list) {
        this.list = new ArrayList<>();
        this.list = list;
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        Comments comments = list.get(position);

        // nextInt(5) yields 0 to 4. Values 1 to 4 map to header1 through header4, and 0 falls
        // through to header5, so each image has an equal chance. A new pick happens on every bind,
        // so a row scrolled away and back may show a different avatar.
        int headInt = new Random().nextInt(5);

        if (headInt == 1) {
            holder.mIvHead.setImageResource(R.drawable.header1);
        } else if (headInt == 2) {
            holder.mIvHead.setImageResource(R.drawable.header2);
        } else if (headInt == 3) {
            holder.mIvHead.setImageResource(R.drawable.header3);
        } else if (headInt == 4) {
            holder.mIvHead.setImageResource(R.drawable.header4);
        } else {
            holder.mIvHead.setImageResource(R.drawable.header5);
        }

        // The text fields are set from the comment on every bind, so recycled rows never keep an
        // earlier comment's text.
        holder.mTvNickName.setText(comments.getUsername());
        holder.mTvContent.setText(comments.getContent());
        holder.mTvtime.setText(comments.getCreateTime());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.commend_item_layout, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }
}
