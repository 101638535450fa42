/*
 * Shows a list of daily rewards, either as a flat RecyclerView or as an expandable list, choosing
 * between them by a stored preference. onCreateView wires the views through buildView, then
 * renders rewards cached on the application object or fetches them with loadData. Network results
 * are posted to the UI thread by refreshUI and rendered by buildData. Swipe-to-refresh and the
 * empty view's retry both call loadData, which the isLoading flag limits to one request at a time.
 * Taps on a reward or on one of its items go to the host activity's showWatchVideo.
 */
package com.free.coins.spins.link.master.rewards.ui;

import app.network.ResponseCallback;
import app.network.NetworkApi;

import app.util.LogUtils;
import app.util.PrefsHelper;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.free.coins.spins.link.master.rewards.R;
import com.free.coins.spins.link.master.rewards.SpinLinkApp;
import com.free.coins.spins.link.master.rewards.bean.DailyReward;
import com.free.coins.spins.link.master.rewards.bean.DataItem;
import com.free.coins.spins.link.master.rewards.bean.HttpBaseRespone;
import com.free.coins.spins.link.master.rewards.ui.view.DailyRewardAdapter;
import com.free.coins.spins.link.master.rewards.ui.view.LoadView;
import com.free.coins.spins.link.master.rewards.ui.view.RewardListAdapter;
import com.free.coins.spins.link.master.rewards.ui.view.ItemClickListener;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

public class LinkFragment extends RootFragment {


    ExpandableListView elv_list;


    SpinLinkApp spinLinkApp;
    AppActivity mainActivity;
    /**
     * Set before a request starts and cleared in both callbacks, so a refresh that arrives while a
     * request is in flight is dropped.
     */
    private boolean isLoading = false;
    /**
     * True from createTimer until the timer's onFinish; while it is true, createTimer returns
     * without starting a second countdown.
     */
    private boolean isDealing = false;
    SwipeRefreshLayout main_refresh;
    DailyRewardAdapter dailyRewardAdapter;
    RewardListAdapter dailyRewardExpandableListAdapter;

    RecyclerView recyclerView;
    LoadView empty_view;

    private View rl_loading;
    private LottieAnimationView lottieAnimationView;
    private CountDownTimer countDownTimer;
    private TextView tv_desc;

    /**
     * The refresh spinner is stopped first, so both the success path and the failure path clear
     * it. A non-empty list builds new adapters on every call instead of updating the old ones; a
     * null or empty list shows the empty view instead.
     */
    private void buildData(List<DailyReward> rewards) {
        main_refresh.setRefreshing(false);
        if (rewards != null && rewards.size() > 0) {
            empty_view.setVisibility(View.GONE);
            main_refresh.setVisibility(View.VISIBLE);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mainActivity);
            recyclerView.setLayoutManager(linearLayoutManager);
            dailyRewardAdapter = new DailyRewardAdapter(mainActivity, recyclerView, rewards);
            dailyRewardAdapter.setOnItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(View view, int position, Object item) {
                    if (item == null) {
                        return;
                    }
                    DailyReward dailyReward = (DailyReward) item;
                    showOpen(dailyReward);
                }
            });
            recyclerView.setAdapter(dailyRewardAdapter);

            // Both adapters are built over the same rewards list, so a position in one maps to the
            // same reward in the other.
            dailyRewardExpandableListAdapter = new RewardListAdapter(rewards, mainActivity);
            dailyRewardExpandableListAdapter.setItemClickListener(new ItemClickListener() {
                @Override
                public void onItemClick(View view, int position, Object item) {
                    if (item == null) {
                        return;
                    }
                    // The click position indexes rewards, and that reward is marked as opened
                    // under a key made of "dr_pref_" followed by its date.
                    DailyReward dailyReward = rewards.get(position);
                    if (dailyReward != null) {
                        PrefsHelper.putBoolean(mainActivity, "dr_pref_" + dailyReward.getDate(), true);
                    }
                    // Unlike the RecyclerView listener, which passes a DailyReward, this adapter
                    // passes a DataItem as the clicked item.
                    DataItem data = (DataItem) item;
                    mainActivity.showWatchVideo(data);
                }
            });
            elv_list.setAdapter(dailyRewardExpandableListAdapter);
            elv_list.setOnScrollListener(new AbsListView.OnScrollListener() {

                @Override
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                }

                @Override
                public void onScroll(AbsListView view, int firstVisibleItem,
                                     int visibleItemCount, int totalItemCount) {
                    // Pull-to-refresh is enabled only when the list sits at its top: the first
                    // visible row is 0 and its view is at offset 0 or not yet laid out. Otherwise
                    // a downward swipe inside the list would start a refresh instead of scrolling.
                    // getChildAt takes a child index, which matches firstVisibleItem only in the 0
                    // case tested here.
                    View childAt = view.getChildAt(firstVisibleItem);
                    if (firstVisibleItem == 0 && (childAt == null || childAt.getTop() == 0)) {
                        main_refresh.setEnabled(true);
                    } else {
                        main_refresh.setEnabled(false);
                    }
                }
            });
            // The count is read before any group is expanded, while the visible row count equals
            // the group count, so each group is opened exactly once.
            int noOfGroup = elv_list.getCount();
            for (int i = 0; i < noOfGroup; i++) {
                elv_list.expandGroup(i);
            }
            showList();
        } else {
            logEvent("links_ui_nodata");
            empty_view.setVisibility(View.VISIBLE);
            main_refresh.setVisibility(View.GONE);

        }
        empty_view.showContent();
    }


    private void buildView(View view) {

        tv_desc = view.findViewById(R.id.tv_desc);
        rl_loading = view.findViewById(R.id.rl_loading);
        lottieAnimationView = view.findViewById(R.id.lottieAnimationCheck);
        // The loading animation loops until the panel holding it is hidden, which happens in
        // showList or when the timer finishes.
        lottieAnimationView.setRepeatCount(LottieDrawable.INFINITE);
        lottieAnimationView.playAnimation();

        empty_view = view.findViewById(R.id.view_empty_view);
        recyclerView = view.findViewById(R.id.view_recyclerView);
        // The empty view stays in its loading state until buildData calls showContent.
        empty_view.showLoading();
        empty_view.setOnRefreshLitener(new LoadView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
                logEvent("links_ui_empty_view");
            }
        });

        main_refresh = view.findViewById(R.id.view_main_refresh);
        main_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadData();
                logEvent("links_ui_main_refresh");
            }
        });

        elv_list = view.findViewById(R.id.elv_list);

    }


    /**
     * The countdown runs for second seconds and ticks once per second.
     */
    private void createTimer(long second) {
        LogUtils.debug("LinkFragment createTimer isDealing=" + isDealing);
        if (isDealing) {
            return;
        }
        isDealing = true;
        countDownTimer = new CountDownTimer(second * 1000, 1000) {
            public void onTick(long millisUntilFinished) {
                LogUtils.debug("LinkFragment onTick secondsRemaining=" + millisUntilFinished);
                long i = millisUntilFinished / 1000;//秒数
                // Tick values are truncated to whole seconds, so the +1 makes the message count
                // down to 1 rather than 0. For example, 4300 ms remaining gives 4, which shows as
                // 5.
                i = i + 1;
                String desc = getString(R.string.text_loading_msg, String.valueOf(i));
                tv_desc.setText(desc);
            }

            // Clearing isDealing here lets a later createTimer call start a new countdown. The
            // loading panel is also hidden and the adapter's loading state is turned off.
            public void onFinish() {
                isDealing = false;
                LogUtils.debug("LinkFragment createTimer onFinish done");
                dailyRewardExpandableListAdapter.setLoading(false);
                rl_loading.setVisibility(View.GONE);

                //倒计时完毕，此值设置为false。
                mainActivity.comeStart = false;
            }
        }.start();
    }


    private void loadData() {
        LogUtils.debug("LinkFragment startLoad isLoading=" + isLoading);
        if (isLoading) {
            return;
        }
        isLoading = true;
        NetworkApi.getDailyReward(mainActivity, new ResponseCallback() {
            @Override
            public void onFailure() {
                isLoading = false;
                refreshUI(null);
            }

            @Override
            public void onSuccess(HttpBaseRespone httpBaseRespone) {
                isLoading = false;
                // The response data is cast directly to JsonObject, so any other payload shape
                // throws here, before the try block below.
                JsonObject rootJsonObject = (JsonObject) httpBaseRespone.getData();
                LogUtils.debug("LinkFragment onResponseOk data=" + rootJsonObject.toString());
                if (rootJsonObject.has("rate")) {
                    JsonObject rateObj = rootJsonObject.getAsJsonObject("rate");
                    JsonElement jsonArray = rateObj.getAsJsonObject("rates");
                    // The "rates" object inside "rate" is stored as a JSON string for other
                    // screens to read.
                    PrefsHelper.putString(mainActivity, "pk_cache_today_rates", jsonArray.toString());
                }
                // A response with no "list" key shows the empty state, which stops the refresh
                // spinner and ends the empty view's loading state.
                if (!rootJsonObject.has("list")) {
                    refreshUI(null);
                    return;
                }
                JsonArray dataJsonArrayList = rootJsonObject.getAsJsonArray("list");
                // A missing array, or one whose text is empty, takes the same empty path as a
                // response with no list.
                if (dataJsonArrayList == null || TextUtils.isEmpty(dataJsonArrayList.toString())) {
                    refreshUI(null);
                    return;
                }
                LogUtils.debug("LinkFragment onResponseOk start=" + dataJsonArrayList.toString());
                // The whole list is parsed before it is cached, so a parse error leaves the app
                // cache unchanged and only shows the empty view.
                try {
                    List<DailyReward> dailyRewards = new ArrayList<>();
                    for (int i = 0; i < dataJsonArrayList.size(); i++) {
                        String jsonStr = dataJsonArrayList.get(i).toString();
                        DailyReward dailyReward = new Gson().fromJson(jsonStr, DailyReward.class);
                        dailyRewards.add(dailyReward);
                    }
                    // Storing the list on the application object lets the next onCreateView render
                    // it without a network call.
                    spinLinkApp.setDailyRewards(dailyRewards);
                    refreshUI(dailyRewards);
                } catch (Exception e) {
                    e.printStackTrace();
                    refreshUI(null);
                }
            }
        });
    }


    public static LinkFragment newInstance() {
        LinkFragment fragment = new LinkFragment();
        return fragment;
    }

    private void refreshUI(List<DailyReward> dailyRewards) {
        // Callbacks may arrive off the main thread, and views may only be touched on it.
        // runOnUiThread runs the task at once if it is already on the UI thread.
        mainActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                buildData(dailyRewards);
            }
        });
    }


    private void showOpen(DailyReward dailyReward) {
        if (dailyReward == null) {
            return;
        }

        mainActivity.showWatchVideo(dailyReward);
    }


    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        // mainActivity must be set before buildView and loadData, because both use it.
        mainActivity = (AppActivity) getActivity();
        View view = inflater.inflate(R.layout.ui_link_fragment, container, false);
        LogUtils.debug("LinkFragment onCreate...");
        spinLinkApp = (SpinLinkApp) mainActivity.getApplication();
        spinLinkApp.setDailyRewardNew(false);
        logEvent("links_ui_start");
        buildView(view);

        // A non-empty cache skips the network entirely. A null or empty cache triggers loadData.
        List<DailyReward> dailyRewardsCache = spinLinkApp.getDailyRewards();
        //有缓存时直接使用缓存数据，否则请求网络。
        if (dailyRewardsCache != null && dailyRewardsCache.size() > 0) {
            buildData(dailyRewardsCache);
        } else {
            loadData();
        }

        return view;
    }

    private void stopTimer() {
        // The timer is null if createTimer never ran.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onDestroy() {
        LogUtils.debug("LinkFragment onDestroy");
        stopTimer();
        super.onDestroy();
    }

    /**
     * When the screen returns, both adapters are told to redraw their rows from the current data.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (dailyRewardAdapter != null) {
            dailyRewardAdapter.notifyDataSetChanged();
        }

        if (dailyRewardExpandableListAdapter != null) {
            dailyRewardExpandableListAdapter.notifyDataSetChanged();
        }
    }


    /**
     * When the "pref_show_list_mode" preference is true, the RecyclerView is shown. When it is
     * false (the default), the expandable list is shown, the "pk_cache_frist_open_home" flag is
     * set and an event is logged. Both branches hide the loading panel. The method returns early
     * if called before onCreateView has set mainActivity.
     */
    public void showList() {
        if (mainActivity == null) {
            return;
        }
        boolean isElvList = PrefsHelper.getBoolean(mainActivity, "pref_show_list_mode", false);
        if (isElvList) {
            recyclerView.setVisibility(View.VISIBLE);
            elv_list.setVisibility(View.GONE);
            rl_loading.setVisibility(View.GONE);

        } else {
            recyclerView.setVisibility(View.GONE);
            elv_list.setVisibility(View.VISIBLE);
            LogUtils.debug("LinkFragment showList comeStart=" + mainActivity.comeStart + ";isFristOpen:false");
            logEvent("link_ui_show_nowait");
            PrefsHelper.putBoolean(mainActivity, "pk_cache_frist_open_home", true);
            rl_loading.setVisibility(View.GONE);
        }
    }

}
