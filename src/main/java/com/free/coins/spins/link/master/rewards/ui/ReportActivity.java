package com.free.coins.spins.link.master.rewards.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.free.coins.spins.link.master.rewards.R;

import ads.AdShowHelper;
import app.util.PrefsHelper;

/**
 * The user's rewards report: the coins and spins collected from the links (in all and the last
 * link's), and the lucky wheel's BBT and spins left. Opened at start ("extfrom" true) it leads on
 * to the main screen; it is left through the interstitial gate.
 */
public class ReportActivity extends RootActivity {
    private boolean comeStart;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ui_activity_report);
        // This is true only when the screen was opened at start. Leaving then also opens the main
        // screen.
        comeStart = getIntent().getBooleanExtra("extfrom", false);
        logEvent("report_start");
        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setNavigationOnClickListener(v -> close());
        show(R.id.tv_coins, "xml_get_coin_times");
        show(R.id.tv_spins, "xml_get_spin_times");
        show(R.id.tv_last_coins, "xml_lastget_coin_times");
        show(R.id.tv_last_spins, "xml_lastget_spin_times");
        show(R.id.tv_bbt, "pk_cache_bbt_times");
        show(R.id.tv_spins_left, "pk_cache_spin_times");
    }

    private void show(int id, String key) {
        ((TextView) findViewById(id)).setText(String.valueOf(PrefsHelper.getInt(this, key, 0)));
    }

    private void close() {
        // The 5 marks this screen at the gate. A true return leaves at once; otherwise leaving
        // waits for a result carrying extfrom 5.
        if (AdShowHelper.showInterstitialOnEnd(this, 5)) {
            leave();
        }
    }

    private void leave() {
        // The report always finishes. The main screen follows only when it was opened at start.
        finish();
        if (comeStart) {
            startActivity(new Intent(this, AppActivity.class));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result tagged with the same 5 that close passes to the gate leaves the
        // screen.
        if (resultCode == Activity.RESULT_OK && data != null && data.getIntExtra("extfrom", 0) == 5) {
            leave();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through the same gate as the toolbar arrow instead of finishing directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            close();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
