/*
 * Runs one day's lucky spin. onCreate gets the reward from loadReward, which reads the intent here
 * and the app's list in LuckyActivity. It then lays out the wheel as an "all links" segment, one
 * segment per link and a "spin again" segment, and fills the win list from preferences. The play
 * button spins to a random segment, and when the wheel stops, onSelected records that link, or
 * every link, as won. Wins are stored per date as a comma-joined string of link keys that both
 * buildWheel and win read, so a day's wins reappear on every visit.
 */
package com.free.coins.spins.link.master.rewards.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.free.coins.spins.link.master.rewards.R;
import com.free.coins.spins.link.master.rewards.bean.DailyReward;
import com.free.coins.spins.link.master.rewards.bean.DataItem;
import com.free.coins.spins.link.master.rewards.ui.view.ResultDialog;
import com.free.coins.spins.link.master.rewards.ui.view.WinListAdapter;
import com.free.coins.spins.link.master.rewards.ui.view.wheel.LuckyWheelView;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.model.RewardRecord;
import app.util.AppUtils;
import app.util.PrefsHelper;

/**
 * A day's lucky spin (extra "from_bean": the DailyReward). The wheel holds the day's links
 * between an "all links" and a "spin again" segment. A spin wins the link it stops on, or all of
 * them; won links are kept in "pref_winlist_prefix_" plus the date, listed here and open their
 * detail page.
 */
public class SpinLuckyActivity extends RootActivity {
    private DailyReward dailyReward;
    private LuckyWheelView luckyWheel;
    /**
     * Wheel order: index 0 is "all links", indexes 1 to n are the day's links in list order, and
     * n+1 is "spin again"; onSelected depends on this layout.
     */
    private final List<RewardRecord> segments = new ArrayList<>();
    /**
     * Won links in the order they were first won; the adapter shares this list and redraws it
     * after each notifyDataSetChanged.
     */
    private final List<RewardRecord> won = new ArrayList<>();
    private WinListAdapter winListAdapter;
    private TextView emptyText;
    /**
     * True from a play tap until the wheel reports its stop, so taps during a spin start nothing.
     */
    private boolean spinning;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_activity_spin_lucky);
        logEvent("spinlucky_start");
        // Called before any view is set up, so a subclass such as LuckyActivity can supply the
        // reward from elsewhere.
        dailyReward = loadReward();
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> finish());
        luckyWheel = findViewById(R.id.luckyWheel);
        luckyWheel.setTouchEnabled(false);
        luckyWheel.setTextPath(true);
        luckyWheel.setRound(8);
        emptyText = findViewById(R.id.view_tv_empty);
        RecyclerView recyclerView = findViewById(R.id.view_recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        winListAdapter = new WinListAdapter(this, recyclerView, won);
        winListAdapter.setOnItemClickListener((view, position, data) -> AppUtils.openDetailPage(this, ((RewardRecord) data).item));
        recyclerView.setAdapter(winListAdapter);
        View play = findViewById(R.id.play);
        // With no reward or no links, the play button stays disabled, the empty text shows the
        // no-network message, and no spin listener is set.
        if (dailyReward == null || dailyReward.getRewards() == null || dailyReward.getRewards().isEmpty()) {
            play.setEnabled(false);
            emptyText.setText(R.string.text_no_network_msg);
            return;
        }
        toolbar.setTitle(dailyReward.getDate());
        ((TextView) findViewById(R.id.tv_desc)).setText(dailyReward.getDesc());
        buildWheel();
        luckyWheel.setLuckyRoundItemSelectedListener(this::onSelected);
        play.setOnClickListener(v -> spin());
    }

    /** The reward to spin: the one this screen was opened with. */
    protected DailyReward loadReward() {
        return (DailyReward) getIntent().getSerializableExtra("from_bean");
    }

    private void buildWheel() {
        RewardRecord all = new RewardRecord();
        all.name = getString(R.string.text_all_list);
        // flag holds the ARGB colour the wheel paints this segment with.
        all.flag = 0xFFEFDCFF;
        segments.add(all);
        String winList = getWinList();
        List<DataItem> items = dailyReward.getRewards();
        for (int i = 0; i < items.size(); i++) {
            RewardRecord record = new RewardRecord();
            record.item = items.get(i);
            record.name = record.item.getDesc();
            // Even i takes the first colour and odd i the second, so neighbouring links differ.
            record.flag = i % 2 == 0 ? 0xFFFFCC80 : 0xFFFFF3E0;
            segments.add(record);
            // Links won on an earlier visit the same day go straight into the list.
            if (contains(winList, record.item.getLinkKey())) {
                won.add(record);
            }
        }
        RewardRecord again = new RewardRecord();
        again.name = getString(R.string.text_again);
        again.flag = 0xCCEFDCFF;
        segments.add(again);
        luckyWheel.setData(segments);
        showWon();
    }

    private void spin() {
        if (spinning) {
            return;
        }
        spinning = true;
        logEvent("spinlucky_play");
        // Every segment, including "all links" and "spin again", is equally likely: with 5 links
        // there are 7 segments, and nextInt gives 0 to 6.
        luckyWheel.rotateTo(new Random().nextInt(segments.size()));
    }

    private void onSelected(int index) {
        spinning = false;
        RewardRecord segment = segments.get(index);
        // Only link segments carry an item, so a null item means one of the two special segments.
        if (segment.item != null) {
            win(segment);
        } else if (index == 0) {
            for (RewardRecord record : segments) {
                if (record.item != null) {
                    win(record);
                }
            }
            showAllLinks();
        } else {
            AppUtils.showToast(this, getString(R.string.text_again));
        }
    }

    private void win(RewardRecord record) {
        String winList = getWinList();
        if (!contains(winList, record.item.getLinkKey())) {
            // Appends with a leading comma: from "" the first key k1 gives ",k1" and the next
            // gives ",k1,k2", and contains still matches whole keys.
            PrefsHelper.putString(this, winListKey(), winList + "," + record.item.getLinkKey());
            won.add(record);
        }
        showWon();
    }

    private void showWon() {
        winListAdapter.notifyDataSetChanged();
        emptyText.setVisibility(won.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void showAllLinks() {
        ResultDialog dialog = new ResultDialog(this);
        dialog.setTitle(getString(R.string.text_all_list));
        dialog.setContent(dailyReward.getDesc());
        dialog.setIconRes(R.drawable.icon_bbt);
        dialog.setItems(dailyReward.getRewards());
        dialog.setHideCancel(true);
        dialog.setListener(new ResultDialog.ResultListener() {
            @Override
            public void onItemClick(View v, int viewType, DataItem data) {
                dialog.dismiss();
                AppUtils.openDetailPage(SpinLuckyActivity.this, data);
            }

            @Override
            public void onCancel() {
                dialog.dismiss();
            }

            @Override
            public void onConfirm() {
                dialog.dismiss();
            }
        });
        // The stop can arrive after the user has left the screen; in that case the dialog is not
        // shown.
        if (!isFinishing()) {
            dialog.show();
        }
    }

    private String winListKey() {
        // Each date has its own list, so a new day's reward starts with no wins.
        return "pref_winlist_prefix_" + dailyReward.getDate();
    }

    private String getWinList() {
        return PrefsHelper.getString(this, winListKey(), "");
    }

    /** Whole entries of the comma list only. */
    private static boolean contains(String list, String key) {
        // Example: list ",a1,b2" becomes ",,a1,b2,", which holds ",b2," but not ",b,".
        return ("," + list + ",").contains("," + key + ",");
    }
}
