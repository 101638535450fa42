/*
 * Keeps a user's reward and ad state in the app's default shared preferences through PrefsHelper,
 * under fixed string keys that several methods read and write in pairs. grantNoAdDuration stores
 * an expiry time and a free flag that isVip reads. Once isRewardedTimeExpired sees that the expiry
 * has passed, refresh clears the flag, the expiry and the collect count together; recordOpen and
 * isEnoughCollect share that count. Opened links are kept as one comma-joined string per key
 * suffix, appended by saveOpenedItem and searched by isOpened and filterRewards. getComments
 * builds display comments from a lazily filled static text list, and the remaining methods are
 * single counters, flags and device checks.
 */
package app.util;

import subscription.SubsPayHelper;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.free.coins.spins.link.master.rewards.bean.Comments;
import com.free.coins.spins.link.master.rewards.bean.DailyReward;
import com.free.coins.spins.link.master.rewards.bean.DataItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

public class ActionTracker {

    /**
     * Filled on the first getCommentTexts call and reused after that. Because it is public and
     * static, other code can replace it, including with an empty list, which getComments handles.
     */
    public static List<String> commentTexts;

    /**
     * Returns true only when an expiry has been stored (a value above 0) and the current time has
     * passed it. A stored 0, as written by refresh, reads as not expired.
     */
    public static boolean isRewardedTimeExpired(Context app) {
        long time = System.currentTimeMillis();
        long pk_cache_rewarded_time = PrefsHelper.getLong(app, "pk_cache_rewarded_time", 0L);
        LogUtils.debug("DataUtils isRewardedTimeExp time=" + pk_cache_rewarded_time);
        if (pk_cache_rewarded_time > 0) {
            if (time > pk_cache_rewarded_time) {
                return true;
            }
        }
        return false;
    }

    public static void recordCount(Context app,String key) {
        // Read, add one, write back: a key that was never written starts at 0, so the first call
        // stores 1. getCounter reads the same key with the same 0 default.
        int counter = PrefsHelper.getInt(app, key, 0);
        counter++;
        PrefsHelper.putInt(app, key, counter);
    }
    /**
     * Gathers each reward item whose link key appears in the opened-links string stored for its
     * day, keeping the order of the days and then of the items. A null list gives an empty result.
     */
    public static List<DataItem> filterRewards(Context app, List<DailyReward> dailyRewardList) {
        List<DataItem> matchedRewards = new ArrayList<>();

        // 获取用户已打开的URL前缀列表
        if (dailyRewardList != null) {
            for (int i = 0; i < dailyRewardList.size(); i++) {
                DailyReward dailyReward = dailyRewardList.get(i);
                // The key suffix here is the day's getDate, while saveOpenedItem and isOpened use
                // the item's getGenTime. An item saved there is found here only when the two
                // strings are equal. A day with nothing stored reads as an empty string.
                String openurlpre = PrefsHelper.getString(app, "pref_openurl_prefix_" + dailyReward.getDate(), "");
                List<DataItem> rewards = dailyReward.getRewards();
                // getRewards is iterated without a null check, so every day passed in must carry a
                // list.
                for (int j = 0; j < rewards.size(); j++) {
                    DataItem item = rewards.get(j);
                    // This is a substring test, not an exact match: with ",abc" stored, a key "ab"
                    // also matches.
                    if (openurlpre.contains(item.getLinkKey())) {
                        matchedRewards.add(item);
                    }
                }
            }
        }


        return matchedRewards;
    }

    /**
     * Returns up to 15 comments, or fewer when the text list is shorter. An empty list yields an
     * empty result because the loop never reaches nextInt.
     */
    public static List<Comments> getComments() {
        List<Comments> commentsList = new ArrayList<>();
        List<String>  list =  getCommentTexts();
        if(list ==null){
            return commentsList;
        }
        int commentCount = 15;
        if(list.size()<15){
            commentCount = list.size();
        }

        // 生成固定数量的评论数据


        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        // One date string is formatted for the whole batch in the device's default time zone, so
        // every comment carries the same day.
        String nowtime = dateFormat.format(new Date());

        for (int i = 0; i < commentCount; i++) {
            // Texts are drawn with replacement, so the same text can appear more than once in a
            // batch. A new Random is created for each comment.
            int randomvalue = new Random().nextInt(list.size());
            Comments comments = new Comments();
            // The names end in the loop index, so a full batch of 15 ends in 0 through 14.
            comments.setUsername("CM**User*" + i);
            comments.setContent(list.get(randomvalue));
            comments.setCreateTime(nowtime);
            commentsList.add(comments);
        }

        return commentsList;
    }

    public static int getCounter(Context app,String key) {
        return PrefsHelper.getInt(app, key,0);
    }

    public static boolean hasEnoughWatchedAds(Context app) {
        // At least two recorded interstitial views are needed: a stored 1 gives false and a stored
        // 2 gives true.
        int times = PrefsHelper.getInt(app, "xml_watch_inter_ad_times",0);
        LogUtils.debug("DataUtils isEnoughAds times=" + times);
        return times >= 2;
    }

    public static List<String> getCommentTexts() {
        // The list is built once, on the first call, and later calls return the same list object,
        // so changes a caller makes to it show in later getComments batches. Some texts occur
        // twice in the list, which doubles their chance of being drawn.
        if(commentTexts==null) {
            commentTexts = new ArrayList<>();
            commentTexts.add("Link works, coins in seconds!");
            commentTexts.add("Quick redemption, link is flawless.");
            commentTexts.add("Coins arrive instantly, link is valid.");
            commentTexts.add("Redeem coins instantly with this link.");
            commentTexts.add("Swift coin redemption with a stable link.");
            commentTexts.add("Reliable link for fast coin retrieval.");
            commentTexts.add("Click the link, coins in seconds.");
            commentTexts.add("No delays, swift coin redemption with the link.");
            commentTexts.add("Coins arrive rapidly, link is dependable.");
            commentTexts.add("Valid link, coins are instantly redeemed.");
            commentTexts.add("Coins arrive immediately, link is trouble-free.");
            commentTexts.add("Link is good, coins come in seconds.");
            commentTexts.add("Easy coin redemption, link is steady.");
            commentTexts.add("No waiting, the link is trustworthy.");
            commentTexts.add("Coin redemption in seconds, link is smooth.");
            commentTexts.add("Link is effective, coins come quickly.");
            commentTexts.add("Coins drop right in, link is valid.");
            commentTexts.add("Click the link, coins arrive instantly.");
            commentTexts.add("Coins quickly in hand, link is faultless.");
            commentTexts.add("Link is OK, coin redemption is fast.");
            commentTexts.add("Coins in seconds, link is trouble-free.");
            commentTexts.add("Effortless coin retrieval, link is reliable.");
            commentTexts.add("No need to wait, the link is dependable.");
            commentTexts.add("Instant coin redemption, link is smooth.");
            commentTexts.add("Link is available, coins come rapidly.");
            commentTexts.add("Coins arrive swiftly, link is valid.");
            commentTexts.add("Click the link, coins arrive instantly.");
            commentTexts.add("Coins credited in seconds, link is trouble-free.");
            commentTexts.add("Link is OK, coins arrive in seconds.");
            commentTexts.add("Effortless coin redemption, link is reliable.");
            commentTexts.add("Instant coin retrieval, link is trouble-free.");
            commentTexts.add("Link is effective, coins arrive rapidly.");
            commentTexts.add("Coins swiftly credited, link is dependable.");
            commentTexts.add("Click the link, coins instantly collected.");
            commentTexts.add("Coins arrive in seconds, link is trouble-free.");
            commentTexts.add("Link is OK, coin redemption is rapid.");
            commentTexts.add("Coins arrive instantly, link is robust.");
            commentTexts.add("Reliable link for swift coin collection.");
            commentTexts.add("Effortless redemption, link is dependable.");
            commentTexts.add("Obstruction-free link, coins arrive rapidly.");
            commentTexts.add("Coins credited instantly, link is flawless.");
            commentTexts.add("Link is OK, coins come in seconds.");
            commentTexts.add("Coins in seconds, link is trouble-free.");
            commentTexts.add("Click the link, coins instantly collected.");
            commentTexts.add("Link is available, coins arrive swiftly.");
            commentTexts.add("Swift coin redemption, link is reliable.");
            commentTexts.add("Instant coin retrieval, link is trouble-free.");
        }
        return commentTexts;
    }

    public static void refresh(Context app) {
        // Count, free flag and expiry are cleared together only after the expiry has passed. With
        // no expiry stored, or with one still ahead, nothing changes, and the cleared state stays
        // until grantNoAdDuration writes a new expiry.
        boolean isRewardedTimeExp = isRewardedTimeExpired(app);
        LogUtils.debug("DataUtils resetCollectTimes isRewardedTimeExp=" + isRewardedTimeExp);
        if (isRewardedTimeExp) {
            PrefsHelper.putInt(app, "pk_cache_collect_times", 0);
            PrefsHelper.putBoolean(app, "pk_cache_rewarded_free", false);
            PrefsHelper.putLong(app, "pk_cache_rewarded_time", 0L);
        }
    }

    public static void saveBbtCount(Context app, int times) {
        // Overwrites the stored value rather than adding to it; saveSpinCount works the same way
        // on its own key.
        PrefsHelper.putInt(app, "pk_cache_bbt_times", times);
    }

    public static void saveOpenedItem(Context app, DataItem item) {
        // Appends a comma and the link key to the string kept under the item's getGenTime.
        // Starting from nothing, the first save gives ",k1" and a second gives ",k1,k2". Saving
        // the same item again appends its key again.
        String PREF_OPENURL_PREFIX = "pref_openurl_prefix_";
        String openedUrlPrefix = PREF_OPENURL_PREFIX + item.getGenTime();
        String openedUrl = PrefsHelper.getString(app, openedUrlPrefix, "");
        String linkKeyUrl = openedUrl + "," + item.getLinkKey();
        PrefsHelper.putString(app, openedUrlPrefix, linkKeyUrl);
    }

    public static void recordOpen(Context app) {
        // Adds one to the collect count that isEnoughCollect tests and refresh resets; the third
        // call since a reset stores 3.
        int times = PrefsHelper.getInt(app, "pk_cache_collect_times", 0) + 1;
        LogUtils.debug("DataUtils saveCollectTimes times=" + times);
        PrefsHelper.putInt(app, "pk_cache_collect_times", times);
    }

    /**
     * The subscription check comes first. Otherwise the free flag from grantNoAdDuration decides,
     * and it stays true past the expiry until refresh clears it.
     */
    public static boolean isVip(Context app) {
        boolean isProVersionService = SubsPayHelper.isProVersion(app);
        LogUtils.debug("DataUtils isVip isProVersion=" + isProVersionService);
        if (isProVersionService){
            return true;
        }
        boolean isRewardedFree = PrefsHelper.getBoolean(app, "pk_cache_rewarded_free", false);
        if (isRewardedFree){
            return true;
        }
        return false;
    }

    public static void grantNoAdDuration(Context app, long timevalue) {
        //Rewarded
        long time = System.currentTimeMillis()+timevalue;
        LogUtils.debug("DataUtils saveRewardedTime time=" + time+";wintime:"+timevalue);
        PrefsHelper.putLong(app, "pk_cache_rewarded_time", time);
        PrefsHelper.putBoolean(app, "pk_cache_rewarded_free", true);
    }

    public static void saveSpinCount(Context app, int spinTimes) {
        PrefsHelper.putInt(app, "pk_cache_spin_times", spinTimes);
    }
    /**
     * Uses the same key scheme and contains test as saveOpenedItem and filterRewards.
     */
    public static boolean isOpened(Context app, DataItem item) {
        String PREF_OPENURL_PREFIX = "pref_openurl_prefix_";
        String openedUrlPrefix = PREF_OPENURL_PREFIX + item.getGenTime();
        String openedUrl = PrefsHelper.getString(app, openedUrlPrefix, "");
        return openedUrl.contains(item.getLinkKey());
    }

    public static boolean isEnoughCollect(Context app) {
        // The test is strictly more than two, so the third recordOpen since the last reset is the
        // first that makes this true.
        int times = PrefsHelper.getInt(app, "pk_cache_collect_times",0);
        LogUtils.debug("DataUtils isEnoughCollect times=" + times);
        return times > 2;
    }

    /**
     * Remembers when the app was last started, beside the start count kept by recordCount, and
     * starts a new day's limits on the first start of a day.
     */
    public static void recordAppStart(Context app) {
        PrefsHelper.putLong(app, "xml_cache_startapp_time", System.currentTimeMillis());
        AppUtils.resetData(app);
    }

    /**
     * Debug mode is a debuggable build of the app.
     */
    public static boolean isDebugMode(Context app) {
        return (app.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    /**
     * Single mode is the system's single-app (lock task) mode, where no other app, such as the
     * store's purchase screen, can be opened.
     */
    public static boolean isSingleMode(Context app) {
        ActivityManager am = (ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE);
        // getSystemService can return null here, and that case counts as not in lock task mode.
        return am != null && am.getLockTaskModeState() != ActivityManager.LOCK_TASK_MODE_NONE;
    }
}
