package app.util;

import android.app.Activity;
import android.content.Intent;

import com.free.coins.spins.link.master.rewards.ui.LotteryActivity;
import com.free.coins.spins.link.master.rewards.ui.ReportActivity;

/**
 * Where a non-VIP user goes after the splash.
 */
public class JumpUtils {

    /**
     * The prize wheel while there is something to spin today (spins left, or the day's free spin
     * not yet offered), else the rewards report. "extfrom" tells the screen it was opened at
     * start, so it leads on to the main screen.
     */
    public static void jumpReportOrLottery(Activity activity, boolean fromStart) {
        // The spin count defaults to 0. AppUtils.resetData clears the free-spin flag each day, so
        // each new day leads to the wheel again.
        boolean canSpin = PrefsHelper.getInt(activity, "pk_cache_spin_times", 0) > 0
                || !PrefsHelper.getBoolean(activity, "pk_cache_everyday_getspin");
        Intent intent = new Intent(activity, canSpin ? LotteryActivity.class : ReportActivity.class);
        intent.putExtra("extfrom", fromStart);
        activity.startActivity(intent);
    }
}
