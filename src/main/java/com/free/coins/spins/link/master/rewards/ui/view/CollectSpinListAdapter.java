/*
 * Lists DataItem entries by their description and passes taps on a row, or on its open button, to
 * one ItemClickListener set through setOnItemClickListener. Rows whose item ActionTracker.isOpened
 * reports as opened are dimmed. Other rows show a new marker only when the item's generation time
 * equals AppUtils.getTodayDate.
 */
package com.free.coins.spins.link.master.rewards.ui.view;

import app.util.ActionTracker;
import app.util.AppUtils;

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

public class CollectSpinListAdapter extends RecyclerView.Adapter<CollectSpinListAdapter.MyViewHolder> {

	private Activity mContext;
	private List<DataItem> mList;
	private RecyclerView mRecyclerView;

	/**
	 * Optional; taps are ignored while this is null.
	 */
	private ItemClickListener onItemClickListener;
	
	public CollectSpinListAdapter(Activity ctx, RecyclerView recyclerView, List<DataItem> list){
		mContext = ctx;
		mList = list;
		mRecyclerView = recyclerView;
		
	}

	@Override
	public int getItemCount() {
		return this.mList.size();
	}

	public void setOnItemClickListener(ItemClickListener listener){
		onItemClickListener = listener;
	}

	@Override
	public void onBindViewHolder(@NonNull final MyViewHolder holder, @SuppressLint("RecyclerView") final int position) {
		final DataItem item = this.mList.get(position);

		holder.tv_spins_title.setText(item.getDesc());
		// The button and the whole row report the same values: the row view, the bound position
		// and the item.
		holder.btn_open.setOnClickListener(new View.OnClickListener() {
		    @Override
		    public void onClick(View v) {
		        if(onItemClickListener!=null){
		            onItemClickListener.onItemClick(holder.itemView,position,item);
				}
		    }
		});

		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(onItemClickListener!=null){
					onItemClickListener.onItemClick(holder.itemView,position,item);
				}
			}
		});

		// Alpha and marker visibility are set in both branches because holders are recycled;
		// otherwise a row last used for an opened item would stay dimmed.
		if(ActionTracker.isOpened(mContext,item)){
			holder.itemView.setAlpha(0.6F);
			holder.bl_new.setVisibility(View.GONE);
		}else{
			holder.itemView.setAlpha(1F);

			String dateStr = AppUtils.getTodayDate();

			// The marker is hidden first and shown only on an exact string match, so a null or
			// differently formatted generation time leaves it hidden.
			holder.bl_new.setVisibility(View.GONE);

			if(dateStr.equals(item.getGenTime())){
				holder.bl_new.setVisibility(View.VISIBLE);
			}
		}
	}

	@NonNull
	@Override
	public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View itemView  = LayoutInflater.from(parent.getContext()).inflate(R.layout.ui_collect_spinlist_item, parent, false);
		MyViewHolder holer = new MyViewHolder(itemView);
		return holer;  
	}

	public static class MyViewHolder extends RecyclerView.ViewHolder {
		public TextView tv_spins_title;
		public TextView btn_open;
		public View bl_new;
		public MyViewHolder(View view){
			super(view);
			tv_spins_title = (TextView)view.findViewById(R.id.view_tv_spins_title);
			btn_open = (TextView)view.findViewById(R.id.view_btn_open);
			bl_new = view.findViewById(R.id.view_bl_new);
		}

	}
	

	
}
