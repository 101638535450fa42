/*
 * Shows a list of InstallAppInfo entries in a RecyclerView, and at most one of them can be checked
 * at a time. onCreateViewHolder inflates ui_app_item, and MyViewHolder looks up its checkbox, icon
 * and name views. onBindViewHolder fills those views and hooks a row tap to setCheckStatus.
 * setCheckStatus rewrites every item's status flag, records the chosen entry for getCheckItem and
 * rebinds all rows.
 */
package com.free.coins.spins.link.master.rewards.ui.view;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.free.coins.spins.link.master.rewards.R;
import com.free.coins.spins.link.master.rewards.bean.InstallAppInfo;

import java.util.List;

public class AppAdapter extends RecyclerView.Adapter<AppAdapter.MyViewHolder>{
	
	private Activity mContext;
	private List<InstallAppInfo> mList;
	private RecyclerView mRecyclerView;

	/**
	 * Holds the entry whose status is currently true, or null when nothing is checked;
	 * setCheckStatus keeps it in step with the status flags.
	 */
	private InstallAppInfo checkApp;

	public AppAdapter(Activity ctx,RecyclerView recyclerView,List<InstallAppInfo> list){
		mContext = ctx;
		mList = list;
		mRecyclerView = recyclerView;
	}

	/**
	 * Toggles the tapped row and clears every other row, so the list never holds two checked
	 * items. For example, with three items, tapping index 1 leaves the statuses false, true, false
	 * and points checkApp at item 1. Tapping index 1 again clears all three and sets checkApp to
	 * null.
	 */
	private void setCheckStatus(int itemIndex){
		for(int i=0;i<mList.size();i++){
			InstallAppInfo appInfo = mList.get(i);
			if(i == itemIndex){
				if(appInfo.isStatus()){
					appInfo.setStatus(false);
					checkApp = null;
				}else{
					appInfo.setStatus(true);
					checkApp = appInfo;
				}
			}else{
				appInfo.setStatus(false);
			}
		}
		notifyDataSetChanged();
	}

	public InstallAppInfo getCheckItem(){
		return checkApp;
	}

	@Override
	public int getItemCount() {
		return this.mList.size();
	}

	@Override
	public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
		InstallAppInfo item = this.mList.get(position);
		holder.itemView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				setCheckStatus(position);
			}
		});
		
		// Name and icon are set only when they are present; otherwise the row keeps what the
		// recycled view last showed.
		if(!TextUtils.isEmpty(item.getAppname())) {
			holder.v_tv_appname.setText(item.getAppname());
		}

		if(item.getAppIcon()!=null) {
			holder.v_iv_appicon.setImageDrawable(item.getAppIcon());
		}

		// The checkbox is set from the item's flag on every bind, so it follows the list rather
		// than the view's previous state.
		holder.v_iv_check.setChecked(item.isStatus());
	}

	@NonNull
	@Override
	public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View itemView  = LayoutInflater.from(parent.getContext()).inflate(R.layout.ui_app_item, parent, false);
		MyViewHolder holer = new MyViewHolder(itemView);
		return holer;  
	}

	public static class MyViewHolder extends RecyclerView.ViewHolder {
		public CheckBox v_iv_check;
		public ImageView v_iv_appicon;
		public TextView v_tv_appname;
		public MyViewHolder(View view){
			super(view);
			v_iv_check = (CheckBox)view.findViewById(R.id.view_iv_check);
			v_iv_appicon = (ImageView)view.findViewById(R.id.view_iv_appicon);
			v_tv_appname = (TextView)view.findViewById(R.id.view_tv_appname);
		}
	}
	
}
