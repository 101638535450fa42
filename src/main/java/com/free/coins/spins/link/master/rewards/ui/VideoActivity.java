/*
 * Shows a vertical list of videos fetched from the network, with pull-to-refresh and an empty view
 * that doubles as a retry button. onCreate builds the views, and buildView starts the first load.
 * loadData requests the videos and parses each JSON array element into a VideoItem with Gson. It
 * then passes the list, or null on any failure, to refreshUI, which moves to the UI thread and
 * calls buildData. The isLoading flag is shared by both refresh triggers and the network
 * callbacks, so a new request is skipped while one is still pending.
 */
package com.free.coins.spins.link.master.rewards.ui;

import app.network.NetworkApi;
import app.network.ResponseCallback;
import app.util.LogUtils;
import com.google.gson.JsonArray;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.free.coins.spins.link.master.rewards.R;
import com.free.coins.spins.link.master.rewards.bean.HttpBaseRespone;
import com.free.coins.spins.link.master.rewards.bean.VideoItem;
import com.free.coins.spins.link.master.rewards.ui.view.LoadView;
import com.free.coins.spins.link.master.rewards.ui.view.YoutubeAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class VideoActivity extends RootActivity implements View.OnClickListener {

    public SwipeRefreshLayout main_refresh;
    public RecyclerView videos_recycler_view;
    public LoadView empty_view;
    /**
     * Set to true just before a request and cleared in both callbacks, so a refresh gesture or
     * retry tap made while it is true is dropped.
     */
    public boolean isLoading = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_activity_video);
        logEvent("videoui_start") ;
        // buildView also calls loadData, so the video request is already started before the ad
        // preload begins.
        buildView() ;
        preloadAdmobAds();
    }

    /**
     * Runs only on the UI thread, via refreshUI. Each non-empty result gets a fresh layout manager
     * and a new YoutubeAdapter, replacing the previous list. Null or empty data hides the refresh
     * layout and leaves only the empty view, whose retry listener then becomes the way to load
     * again.
     */
    private void buildData(List<VideoItem> data) {
        // 停止下拉刷新动画
        main_refresh.setRefreshing(false);
        // For example, three parsed items show the list, while null from a failed request or a
        // list of zero items shows the empty view.
        if (data != null && data.size() > 0) {
            empty_view.setVisibility(View.GONE);
            main_refresh.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            videos_recycler_view.setLayoutManager(linearLayoutManager);
            YoutubeAdapter adapter = new YoutubeAdapter(this, data);
            videos_recycler_view.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            logEvent("videoui_novideo") ;
            empty_view.setVisibility(View.VISIBLE);
            main_refresh.setVisibility(View.GONE);
        }
        // Called in both branches to clear the loading state set in buildView, so the spinner
        // never stays on after a response.
        empty_view.showContent();
    }

    private void buildView() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        videos_recycler_view = findViewById(R.id.videos_recycler_view);
        empty_view = findViewById(R.id.empty_view);
        // The loading state stays visible until the first buildData call.
        empty_view.showLoading();
        empty_view.setOnRefreshLitener(new LoadView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
                logEvent("videoui_empty_view") ;
            }
        });

        main_refresh = findViewById(R.id.main_refresh);
        main_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
                logEvent("videoui_main_refresh") ;
            }
        });

        // This first load needs both views bound above, because its result is applied to them.
        loadData();
    }

    private void loadData() {
        LogUtils.debug("VideoFragment startLoad isLoading=" + isLoading);
        // This guard prevents overlapping requests, for example a swipe followed by a retry tap
        // before the first response.
        if (isLoading) {
            return;
        }
        isLoading = true;
        NetworkApi.loadVideos(this, new ResponseCallback() {
            @Override
            public void onFailure() {
                // The flag is cleared before the UI update so that a refresh triggered after the
                // result is shown can start a new request.
                isLoading = false;
                refreshUI(null);
            }
            @Override
            public void onSuccess(HttpBaseRespone baseRespone) {
                isLoading = false;
                JsonArray array = (JsonArray) baseRespone.getData();
                LogUtils.debug("VideoFragment onResponseOk start=" + array);
                // A null payload or one whose text is empty is treated as "no videos" and shows
                // the empty view.
                if (array == null || TextUtils.isEmpty(array.toString())) {
                    refreshUI(null);
                    return;
                }
                LogUtils.debug("VideoFragment onResponseOk start=" + array.toString());
                if (array != null) {
                    try {
                        // Each element is turned back into JSON text and parsed by its own Gson
                        // instance. If any element fails to parse, the whole list is discarded and
                        // the empty view is shown. For example, an array of two video objects
                        // gives a list of two.
                        List<VideoItem> mVideoList = new ArrayList();
                        int size = array.size();
                        for (int i = 0; i < size; ++i) {
                            String string = array.get(i).toString();
                            VideoItem mVideo = new Gson().fromJson(string, VideoItem.class);
                            mVideoList.add(mVideo);
                        }
                        refreshUI(mVideoList);
                    } catch (Exception e) {
                        e.printStackTrace();
                        refreshUI(null);
                    }
                }
            }
        });
    }

    /**
     * buildData changes views, which must happen on the main thread. runOnUiThread posts the work
     * there, or runs it at once if already on that thread.
     */
    private void refreshUI(final List<VideoItem> mVideoList) {
        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                buildData(mVideoList);
            }
        });
    }

    @Override
    public void onClick(View v) {

    }
}
