/*
 * Shows shared links in a RecyclerView, one row per ShareItem, with a title, update time, an icon
 * and a faded look for links already visited. The title is the item's own text or, when that is
 * empty, a random entry from a string array. The chosen text is written back to the item with
 * setMessage. Row taps go to the ItemClickListener with the item.
 */
package com.free.coins.spins.link.master.rewards.ui.view;

import app.util.PrefsHelper;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.free.coins.spins.link.master.rewards.R;
import com.free.coins.spins.link.master.rewards.bean.ShareItem;

import java.util.List;
import java.util.Random;

public class LinksAdapter extends RecyclerView.Adapter<LinksAdapter.MyViewHolder> {
    private ItemClickListener onItemClickListener;


    private Activity mContext;
    private List<ShareItem> mList;
    private RecyclerView mRecyclerView;
    private String[] strings;

    public LinksAdapter(Activity context, RecyclerView recyclerView, List<ShareItem> items) {
        this.mContext = context;
        mList = items;
        mRecyclerView = recyclerView;
        // Loaded once; the array must not be empty, since nextInt throws for a bound of zero.
        strings = context.getResources().getStringArray(R.array.text_share_array);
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

        ShareItem item = mList.get(position);

        String text;
        // A new random pick is made on every bind, so an item without its own text can show a
        // different title each time its row is bound again.
        Random rand = new Random();

        int index = rand.nextInt(strings.length);

        String link = item.getLink();
        link = link.replace(".com", "...");
        text = strings[index];

        if (!TextUtils.isEmpty(item.getText())) {
            text = item.getText();
        }
        item.setMessage(text);

        holder.tv_spins_title.setText(text);

        holder.tv_date_item.setText(item.getUpdateTime());

        Random random = new Random();
        // Picks the first icon for 0 and the other icon for 1 or 2, so about one row in three gets
        // the first icon.
        int rNum = random.nextInt(3);
        if (rNum == 0) {
            holder.iv_icon.setImageResource(R.drawable.icon_term_1);
        } else {
            holder.iv_icon.setImageResource(R.drawable.icon_term_3);
        }


        // The tap reports the bind-time position and the item bound here.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(holder.itemView, position, item);
                }
            }
        });
        // Visited state is a boolean stored under the URI-encoded link. Alpha is set in both
        // branches because a reused holder may still carry the previous row's fade.
        String encode = Uri.encode(item.getLink());
        boolean hasVisitRecord = PrefsHelper.getBoolean(mContext, encode, false);
        if (hasVisitRecord) {
            holder.itemView.setAlpha(0.5f);
        } else {
            holder.itemView.setAlpha(1.0f);
        }
    }


    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ui_share_item, parent, false);
        return new MyViewHolder(view);
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_spins_title;
        public TextView tv_date_item;
        public ImageView iv_icon;
        public TextView tv_zan;

        public MyViewHolder(@NonNull View view) {
            super(view);
            tv_spins_title = view.findViewById(R.id.v_tv_spins_title);
            tv_date_item = view.findViewById(R.id.v_tv_date_item);
            iv_icon = view.findViewById(R.id.v_iv_icon);
            tv_zan = view.findViewById(R.id.tv_zan);

        }
    }
}
