/*
 * Fragment version of the video list: it loads videos from the network and shows them with
 * pull-to-refresh, or shows an empty view that retries on tap. onCreateView inflates the layout
 * and calls buildView, which binds the views and starts the first load. loadData parses the JSON
 * array response into VideoItem objects and passes the list, or null on any failure, to refreshUI,
 * which applies it on the UI thread through buildData. The host activity, cast to AppActivity, is
 * kept in mainActivity and used as the context for the network call, the adapter and the UI-thread
 * hop. The isLoading flag prevents overlapping requests.
 */
package com.free.coins.spins.link.master.rewards.ui;

import app.network.NetworkApi;
import app.network.ResponseCallback;
import app.util.LogUtils;
import com.google.gson.JsonArray;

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
import com.free.coins.spins.link.master.rewards.bean.VideoItem;
import com.free.coins.spins.link.master.rewards.ui.view.LoadView;
import com.free.coins.spins.link.master.rewards.ui.view.YoutubeAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class VideoFragment extends RootFragment implements View.OnClickListener {

    /**
     * Set in onCreateView before anything else runs, because loadData, refreshUI and buildData all
     * depend on it.
     */
    public AppActivity mainActivity;
    public SwipeRefreshLayout main_refresh;
    public RecyclerView videos_recycler_view;
    public LoadView empty_view;
    /**
     * True only while a request is pending; refresh triggers that arrive during that time are
     * ignored.
     */
    public boolean isLoading = false;

    public static VideoFragment newInstance() {
        VideoFragment fragment = new VideoFragment();
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The host must be an AppActivity, or this cast throws when the view is created.
        mainActivity = (AppActivity) getActivity();
        View rootView = inflater.inflate(R.layout.ui_video_fragment, container, false);
        buildView(rootView) ;
        return rootView;
    }

    /**
     * Applied on the UI thread via refreshUI. A non-empty list replaces the adapter with a new
     * YoutubeAdapter. Null or empty data shows the empty view and hides the refresh layout, so the
     * next reload can only come from the empty view's retry listener.
     */
    private void buildData(List<VideoItem> data) {
        // 停止下拉刷新动画
        main_refresh.setRefreshing(false);
        if (data != null && data.size() > 0) {
            empty_view.setVisibility(View.GONE);
            main_refresh.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mainActivity);
            videos_recycler_view.setLayoutManager(linearLayoutManager);
            YoutubeAdapter adapter = new YoutubeAdapter(mainActivity, data);
            videos_recycler_view.setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            logEvent("videoui_novideo") ;
            empty_view.setVisibility(View.VISIBLE);
            main_refresh.setVisibility(View.GONE);
        }
        // Called in both branches to end the loading state set in buildView.
        empty_view.showContent();
    }

    private void buildView(View rootView) {
        videos_recycler_view = rootView.findViewById(R.id.videos_recycler_view);

        empty_view = rootView.findViewById(R.id.empty_view);
        // Shown until the first result reaches buildData.
        empty_view.showLoading();
        empty_view.setOnRefreshLitener(new LoadView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
                logEvent("videoui_empty_view") ;
            }
        });

        main_refresh = rootView.findViewById(R.id.main_refresh);
        main_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
                logEvent("videoui_main_refresh") ;
            }
        });

        // The initial load starts as soon as the views are bound, each time the fragment's view is
        // created.
        loadData();
    }

    private void loadData() {
        LogUtils.debug("VideoFragment startLoad isLoading=" + isLoading);
        // This guard stops a swipe and a retry tap from starting two requests at once.
        if (isLoading) {
            return;
        }
        isLoading = true;
        NetworkApi.loadVideos(mainActivity, new ResponseCallback() {
            @Override
            public void onFailure() {
                // The flag is cleared before the UI update so that a later refresh can run; a
                // failure shows the empty view.
                isLoading = false;
                refreshUI(null);
            }

            @Override
            public void onSuccess(HttpBaseRespone baseRespone) {
                isLoading = false;
                JsonArray array = (JsonArray) baseRespone.getData();
                LogUtils.debug("VideoFragment onResponseOk start=" + array);
                // A missing payload or one with empty text is treated the same as no videos.
                if (array == null || TextUtils.isEmpty(array.toString())) {
                    refreshUI(null);
                    return;
                }
                LogUtils.debug("VideoFragment onResponseOk start=" + array.toString());
                if (array != null) {
                    try {
                        // Each array element is turned back into JSON text and parsed into a
                        // VideoItem by a new Gson. Any exception drops the whole batch and shows
                        // the empty view. For example, three objects give a list of three.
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

    private void refreshUI(final List<VideoItem> mVideoList) {
        // The activity's runOnUiThread is used because buildData changes views, which must happen
        // on the main thread.
        mainActivity.runOnUiThread(new Runnable() {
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
