/*
 * Binds a list of ShareItem rows into a RecyclerView, each with a title, an update time, an icon
 * and a like counter. The title is the item's text or, if that is empty, a random entry of a
 * string array loaded once in the constructor. The chosen title is also written back into the
 * item. Likes are kept on the device as a comma-joined id list in preferences. onBindViewHolder
 * reads that list to show the liked state, and a tap on the like area appends the id, shows the
 * count plus one and reports the like through NetworkApi. Row taps go to an optional
 * ItemClickListener.
 */
package com.free.coins.spins.link.master.rewards.ui.view;

import app.network.NetworkApi;

import app.util.PrefsHelper;

import android.annotation.SuppressLint;
import android.app.Activity;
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

public class ShareAdapter extends RecyclerView.Adapter<ShareAdapter.MyViewHolder> {

    private Activity mContext;
    private RecyclerView mRecyclerView;
    /**
     * Held by reference, so changes the caller makes to this list show only after the adapter is
     * notified.
     */
    private List<ShareItem> mList;

    private String[] strings;

    public ShareAdapter(Activity context, RecyclerView recyclerView, List<ShareItem> datas) {
        this.mContext = context;
        this.mList = datas;
        this.mRecyclerView = recyclerView;
        strings = context.getResources().getStringArray(R.array.text_share_array);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {

        public TextView tv_spins_title;
        public TextView tv_date_item;
        public ImageView iv_icon;

        public ImageView iv_zan;
        public TextView tv_zan;
        public View fl_zan;

        public MyViewHolder(View view) {
            super(view);
            tv_spins_title = view.findViewById(R.id.v_tv_spins_title);
            tv_date_item = view.findViewById(R.id.v_tv_date_item);
            iv_icon = view.findViewById(R.id.v_iv_icon);

            tv_zan = view.findViewById(R.id.tv_zan);
            fl_zan = view.findViewById(R.id.fl_zan);
            iv_zan = view.findViewById(R.id.iv_zan);
        }
    }

    private ItemClickListener onItemClickListener;

    public void setOnItemClickListener(ItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, @SuppressLint("RecyclerView") int position) {
        final ShareItem item = mList.get(position);
        // A new Random is made on each bind, so a row without its own text can show a different
        // array title and icon each time it is rebound, for example after scrolling off and back.
        Random random = new Random();
        int index = random.nextInt(strings.length);
        item.getLink().replace(".com", "...");
        String title = strings[index];
        if(!TextUtils.isEmpty(item.getText())){
            title = item.getText();
        }
        // setMessage stores the shown title on the item, so the click listener receives the same
        // text the row displays.
        item.setMessage(title);
        holder.tv_spins_title.setText(title);
        holder.tv_date_item.setText(item.getUpdateTime());

        // nextInt(2) returns 0 or 1, so each of the two icons is picked about half the time.
        if (random.nextInt(2) == 0) {
            holder.iv_icon.setImageResource(R.drawable.icon_term_1);
        } else {
            holder.iv_icon.setImageResource(R.drawable.icon_term_3);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // Passes the position captured at bind time, which the lint suppression on the
                    // parameter allows.
                    onItemClickListener.onItemClick(holder.itemView, position, item);
                }
            }
        });

        boolean zaned = false;
        String zanList = PrefsHelper.getString(mContext, "xml_share_zan_list", "");
        // ids are stored comma-separated; match whole entries only
        zaned = ("," + zanList + ",").contains("," + item.getId() + ",");
        if(zaned){
            holder.iv_zan.setImageResource(R.drawable.icon_zan_sel);
        }else{
            holder.iv_zan.setImageResource(R.drawable.icon_zan_nol);
        }
        holder.tv_zan.setText(String.valueOf(item.getStars()));
        boolean finalZaned = zaned;
        holder.fl_zan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(finalZaned){
                    return;
                }
                // Only the label shows stars plus one; the item's own star count is left as it
                // was.
                int star = item.getStars()+1;
                holder.tv_zan.setText(String.valueOf(star));
                holder.iv_zan.setImageResource(R.drawable.icon_zan_sel);
                String zanlist = PrefsHelper.getString(mContext, "xml_share_zan_list","");
                // Each like adds a leading comma, so "" becomes ",7" and then ",7,12". Wrapped in
                // commas for the check above, ",,7,12," contains ",7," but not ",1,", so partial
                // ids never match.
                zanlist += ","+item.getId();
                PrefsHelper.putString(mContext, "xml_share_zan_list", zanlist);
                NetworkApi.shareStar(mContext, item.getId());
                // Liked now: later taps on this row do nothing until it is bound again as liked.
                holder.fl_zan.setOnClickListener(null);
            }
        });
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.ui_share_item, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(itemView);
        return viewHolder;
    }


}
