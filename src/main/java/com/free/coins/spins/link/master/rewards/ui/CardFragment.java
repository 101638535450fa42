/*
 * Loads the list of shared cards through NetworkApi.listSharing, turns each element of the
 * returned JSON array into a ShareItem with Gson, and shows the items in a RecyclerView inside a
 * swipe-to-refresh layout. The first load starts when the view is built; pull-to-refresh and the
 * empty view's retry also call startLoad, whose isLoading flag allows one request at a time.
 * Results are posted to the UI thread, where buildAdapter shows either the list or the empty view,
 * and tapping a row opens CardDetailActivity with the item under "from_bean".
 */
package com.free.coins.spins.link.master.rewards.ui;

import app.network.NetworkApi;
import app.network.ResponseCallback;

import app.util.AppUtils;
import app.util.LogUtils;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.free.coins.spins.link.master.rewards.R;
import com.free.coins.spins.link.master.rewards.bean.HttpBaseRespone;
import com.free.coins.spins.link.master.rewards.bean.ShareItem;
import com.free.coins.spins.link.master.rewards.ui.view.ItemClickListener;
import com.free.coins.spins.link.master.rewards.ui.view.LoadView;
import com.free.coins.spins.link.master.rewards.ui.view.ShareAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonArray;

import java.util.ArrayList;
import java.util.List;

public class CardFragment extends RootFragment {

    private RecyclerView card_recycler_view;
    private SwipeRefreshLayout main_refresh;
    private AppActivity mainActivity;
    private View menu_how;
    private LoadView empty_view;
    private boolean isLoading = false;
    private ShareAdapter shareAdapter;

    public static CardFragment newInstance() {
        return new CardFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host must be an AppActivity or this cast throws ClassCastException; the reference is
        // later used for requests, UI-thread posting and starting the detail page.
        mainActivity = (AppActivity) getActivity();
        View root = inflater.inflate(R.layout.ui_card_fragment, container, false);
        initView(root);
        logEvent("mainui_card_start");
        return root;
    }

    private void initView(View root) {
        menu_how = root.findViewById(R.id.v_menu_how);
        menu_how.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.v_menu_how) {
                    logEvent("mainui_card_how");
                    AppUtils.openH5Page(mainActivity, getString(R.string.text_share_how),"https://cardguide.example/how.html");
                }
            }
        });

        card_recycler_view = root.findViewById(R.id.v_card_recycler_view);
        empty_view = root.findViewById(R.id.v_empty_view);
        // Stays in the loading state until buildAdapter calls showContent after the first answer.
        empty_view.showLoading();
        empty_view.setOnRefreshLitener(new LoadView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                startLoad();
                logEvent("mainui_card_empty_view");
            }
        });

        main_refresh = root.findViewById(R.id.v_main_refresh);
        main_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                startLoad();
                logEvent("mainui_card_refresh");
            }
        });
        startLoad();
    }

    private void startLoad() {
        LogUtils.debug("CardFragment startLoad isLoading=" + isLoading);
        // Swipes or retries while a request is in flight are ignored; both callbacks clear the
        // flag, so the next load is allowed once the current one answers.
        if (isLoading) {
            return;
        }
        isLoading = true;
        NetworkApi.listSharing(mainActivity, new ResponseCallback() {
            @Override
            public void onSuccess(HttpBaseRespone response) {
                isLoading = false;
                JsonArray result = (JsonArray) response.getData();
                // Only an empty string is caught here; an empty array prints as "[]", passes, and
                // yields an empty list that buildAdapter still treats as no data.
                if (result == null || TextUtils.isEmpty(result.toString())) {
                    responeseRunUI(null);
                    return;
                }
                LogUtils.debug("CardFragment onResponseOk start=" + result.toString());
                // One element that fails to parse drops the whole list: the exception discards the
                // partial list and the UI gets null.
                try {
                    List<ShareItem> tempList = new ArrayList<ShareItem>();
                    for (int i = 0; i < result.size(); i++) {
                        String json=result.get(i).toString();
                        ShareItem item = new Gson().fromJson(json,ShareItem.class);
                        tempList.add(item);
                    }
                    responeseRunUI(tempList);
                } catch (Exception ex) {
                    ex.printStackTrace();
                    responeseRunUI(null);
                }
            }

            @Override
            public void onFailure() {
                isLoading = false;
                responeseRunUI(null);
            }
        });
    }

    private void responeseRunUI(final List<ShareItem> list) {
        // Views may only be changed on the UI thread; runOnUiThread posts the update there
        // whatever thread the callback runs on.
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                buildAdapter(list);
            }
        });
    }

    private void buildAdapter(List<ShareItem> list) {
        main_refresh.setRefreshing(false);
        if (list != null && list.size() > 0) {
            empty_view.setVisibility(View.GONE);
            main_refresh.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(mainActivity);
            card_recycler_view.setLayoutManager(layoutManager);
            // Each successful load builds a new adapter, replacing the previous one with its click
            // listener.
            shareAdapter = new ShareAdapter(mainActivity, card_recycler_view, list);
            shareAdapter.setOnItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(View view, int position, Object obj) {
                    if (obj == null) {
                        return;
                    }
                    logEvent("mainui_card_open");
                    ShareItem item = (ShareItem) obj;
                    Intent intent = new Intent();
                    // Same key that CardDetailActivity reads with getSerializableExtra.
                    intent.putExtra("from_bean", item);
                    intent.setClass(mainActivity, CardDetailActivity.class);
                    startActivity(intent);
                }
            });
            card_recycler_view.setAdapter(shareAdapter);
            shareAdapter.notifyDataSetChanged();
        } else {
            logEvent("mainui_nocard");
            empty_view.setVisibility(View.VISIBLE);
            main_refresh.setVisibility(View.GONE);
        }
        // Runs on both branches so the empty view leaves its loading state even when hidden.
        empty_view.showContent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Redraws the current rows whenever the fragment resumes, for example after returning from
        // the detail page; before the first successful load there is no adapter and nothing
        // happens.
        if (shareAdapter != null) {
            shareAdapter.notifyDataSetChanged();
        }
    }
}
