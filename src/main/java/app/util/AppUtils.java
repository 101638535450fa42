package app.util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.free.coins.spins.link.master.rewards.R;
import com.free.coins.spins.link.master.rewards.bean.DataItem;
import com.free.coins.spins.link.master.rewards.bean.ShareItem;
import com.free.coins.spins.link.master.rewards.ui.DetailActivity;
import com.free.coins.spins.link.master.rewards.ui.H5Activity;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Navigation, sharing and date helpers used across the app's screens.
 */
public class AppUtils {
    /** The game app that the reward links belong to. */
    public static final String COIN_APP = "com.moonactive.coinmaster";
    /**
     * The address that contactUs opens as a mailto: link.
     */
    public static final String SUPPORT_EMAIL = "help@support.example";
    private static final Pattern URL = Pattern.compile("https?://\\S+", Pattern.CASE_INSENSITIVE);

    /**
     * Opens the in-app web page, with the title shown above it.
     */
    public static void openH5Page(Context context, String title, String url) {
        Intent intent = new Intent(context, H5Activity.class);
        intent.putExtra(H5Activity.URL, url);
        intent.putExtra(H5Activity.TITLE, title);
        start(context, intent);
    }

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static void shareText(Context context, String text, String title) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.putExtra(Intent.EXTRA_TITLE, title);
        // A chooser lets the user pick the app each time, headed by the title.
        start(context, Intent.createChooser(intent, title));
    }

    /** The first http(s) address in the text, or the text itself when it holds none. */
    public static String extractFirstUrl(String text) {
        // Throws on null text.
        Matcher m = URL.matcher(text);
        return m.find() ? m.group() : text;
    }

    /** Opens this app's page in the store app, or on the store's web site without one. */
    public static void rateUs(Context context) {
        String pkg = context.getPackageName();
        Intent market = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + pkg));
        // Without a store app, nothing resolves the market: link, so the store's web page is
        // opened instead.
        if (market.resolveActivity(context.getPackageManager()) == null) {
            market = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + pkg));
        }
        start(context, market);
    }

    public static void contactUs(Context context) {
        // SENDTO with a mailto: address, so only email apps answer.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + SUPPORT_EMAIL));
        intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(R.string.app_name));
        // The body carries the locale and version to help support.
        intent.putExtra(Intent.EXTRA_TEXT, context.getString(R.string.text_call_me,
                DeviceUtils.getLocaleTag(context), DeviceUtils.getVersionName(context)));
        start(context, intent);
    }

    /**
     * Once a day: clears the day's free-spin offer and the counts of watched interstitial and
     * rewarded ads, which are daily limits.
     */
    public static void resetData(Context context) {
        String today = getTodayDate();
        // Dates are compared as "yyyy-MM-dd" text, so the reset runs at most once per calendar day
        // on the device. A first run, with no stored date, always resets.
        if (today.equals(PrefsHelper.getString(context, "pk_cache_reset_date", ""))) {
            return;
        }
        PrefsHelper.putBoolean(context, "pk_cache_everyday_getspin", false);
        PrefsHelper.putInt(context, "xml_watch_inter_ad_times", 0);
        PrefsHelper.putInt(context, "xml_watch_reward_ad_times", 0);
        // The date is stored last, so a reset cut short is done again on the next call.
        PrefsHelper.putString(context, "pk_cache_reset_date", today);
    }

    public static void openDetailPage(Context context, DataItem item) {
        Intent intent = new Intent(context, DetailActivity.class);
        intent.putExtra("from_bean", item);
        start(context, intent);
    }

    /** Opens a shared card's link in the game app when it is installed, else on its web page. */
    public static void openShareCoinApp(Context context, ShareItem item) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getWebUrl(item.getLink())));
        // When the game app is not installed, no package is set, so any app that handles the web
        // address may open it.
        if (InstallAppUtils.getInstallAppInfo(context, COIN_APP) != null) {
            intent.setPackage(COIN_APP);
        }
        start(context, intent);
    }

    /** Opens a reward link in the game app and records it as opened. */
    public static void openCoinApp(Activity activity, DataItem item) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getWebUrl(item.getLink())));
        // Pinned to the game app. If no activity matches, start only logs.
        intent.setPackage(COIN_APP);
        // Recorded before the start, whether or not an app opens.
        ActionTracker.saveOpenedItem(activity, item);
        start(activity, intent);
    }

    /** Opens a reward link's web page and records it as opened. */
    public static void openCoinAppWeb(Context context, DataItem item) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getWebUrl(item.getLink())));
        ActionTracker.saveOpenedItem(context, item);
        start(context, intent);
    }

    /** Today in the format of the reward dates, such as "2026-12-14". */
    public static String getTodayDate() {
        // Locale.US keeps the digits ASCII in any device language. The day follows the device's
        // time zone.
        return new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
    }

    public static String getHowToCancelUrl(Context context) {
        // The help page in the user's language.
        return "https://support.google.com/googleplay/answer/7018481?hl=" + DeviceUtils.getLocaleTag(context);
    }

    /** A value of the app's manifest meta-data, "" when it has none. */
    public static String getMetaData(Context context, String name) {
        try {
            ApplicationInfo app = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            // getString gives null for a missing or non-string value, which becomes "".
            String value = app.metaData == null ? null : app.metaData.getString(name);
            return value == null ? "" : value;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /** A time in epoch milliseconds as a date and time, such as "2026-12-14 09:30". */
    public static String formatTime(long time) {
        // Uses the device's time zone and a 24-hour clock.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date(time));
    }

    /** A link as a web address: with an http(s) scheme, "" for none. */
    public static String getWebUrl(String link) {
        if (TextUtils.isEmpty(link)) {
            return "";
        }
        String lower = link.toLowerCase(Locale.US);
        if (lower.startsWith("http://") || lower.startsWith("https://")) {
            return link;
        }
        return "https://" + link;
    }

    private static void start(Context context, Intent intent) {
        // A non-activity context has no task to start in, so the new-task flag is required.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            LogUtils.warn("AppUtils no app for " + intent);
        }
    }
}
