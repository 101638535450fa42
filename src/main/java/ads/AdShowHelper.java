/*
 * Decides whether to open a full-screen interstitial or rewarded ad activity. The decision uses
 * the last-watch timestamp and watch count kept in preferences, and for interstitials also the
 * network state and whether InterstitialAdManager has an ad ready. showInterstitialOnEnd returns
 * true when the caller should carry on itself, and false when it started the ad activity instead.
 * showInterstitialAd always navigates: either to the ad or to the caller's own intent. The
 * interstitial timestamp key is also written by AppOpenAdManager when an app-open ad appears, so
 * an app-open ad restarts the interstitial cooldown too.
 */
package ads;

import app.util.AppUtils;
import app.util.AppConfig;
import app.util.DeviceUtils;
import app.util.LogUtils;
import app.util.ActionTracker;
import app.util.PrefsHelper;

import android.app.Activity;
import android.content.Intent;

import com.free.coins.spins.link.master.rewards.R;
import com.free.coins.spins.link.master.rewards.ads.GGInterstitialAdActivity;
import com.free.coins.spins.link.master.rewards.ads.InterstitialAdManager;
import com.free.coins.spins.link.master.rewards.ads.SMRewardedAdActivity;

public class AdShowHelper {
    public static boolean showInterstitialOnEnd(final Activity mContext,int extFrom){
        // In debug mode the shared static timeouts are overwritten with one minute and 20 seconds,
        // so every later check in the process uses these shorter values.
        if(ActionTracker.isDebugMode(mContext)){
            AppConfig.TIMEOUT_LONG_MS = 1*60*1000;
            AppConfig.TIMEOUT_SHORT_MS = 20*1000;
            LogUtils.debug("endGGInterstitialAd WATCH_INAD_MAXTIME="+AppConfig.TIMEOUT_LONG_MS+";PRE_LOAD_TIME:"+AppConfig.TIMEOUT_SHORT_MS);
        }
        // A missing timestamp defaults to 0, so the very first call always passes the elapsed-time
        // test.
        long lasttime = PrefsHelper.getLong(mContext,"xml_watch_inter_ad_time",0);
        int times = PrefsHelper.getInt(mContext,"xml_watch_inter_ad_times",0);
        boolean hasload = InterstitialAdManager.getInstance(mContext).isAdAvailable();
        LogUtils.debug("endGGInterstitialAd endCoin  times:"+times+";hasLoadAd:"+hasload);
        // All four conditions must hold: enough time since the last interstitial, a count no
        // higher than RETRY_LIMIT, a network connection and a loaded ad. With a TIMEOUT_LONG_MS of
        // 60000 and a last show 45 s ago, no ad starts and true is returned.
        if((System.currentTimeMillis()-lasttime)>=AppConfig.TIMEOUT_LONG_MS&&times<=AppConfig.RETRY_LIMIT&&DeviceUtils.isNetworkConnected(mContext)&&hasload){
            Intent intent = new Intent();
            intent.putExtra("extfrom",extFrom);
            intent.setClass(mContext, GGInterstitialAdActivity.class);
            // extFrom is also the request code, so the caller's onActivityResult can tell which
            // origin the ad came from.
            mContext.startActivityForResult(intent,extFrom);
            mContext.overridePendingTransition(R.anim.go_left_in, R.anim.go_right_out);
            // false tells the caller that the ad activity now owns the flow and it should wait for
            // the result rather than proceed.
            return false;
        }else{
            return true;
        }
    }
    public static void showInterstitialAd(final Activity mContext, Intent intent, int extFrom){
        if(ActionTracker.isDebugMode(mContext)){
            AppConfig.TIMEOUT_LONG_MS = 1*60*1000;
            AppConfig.TIMEOUT_SHORT_MS = 20*1000;
            LogUtils.debug("showGGInterstitialAd WATCH_INAD_MAXTIME="+AppConfig.TIMEOUT_LONG_MS+";PRE_LOAD_TIME:"+AppConfig.TIMEOUT_SHORT_MS);
        }
        long lasttime = PrefsHelper.getLong(mContext,"xml_watch_inter_ad_time",0);
        int times = PrefsHelper.getInt(mContext,"xml_watch_inter_ad_times",0);
        long elapsed = System.currentTimeMillis()-lasttime;
        // distime looks TIMEOUT_SHORT_MS ahead so that preloading starts before the show window
        // opens. With 60000 and 20000, a last show 45 s ago gives distime 65000, so a preload is
        // requested even though no ad can be shown yet.
        long distime = elapsed+AppConfig.TIMEOUT_SHORT_MS;
        boolean hasload = InterstitialAdManager.getInstance(mContext).isAdAvailable();
        LogUtils.debug("showGGInterstitialAd  times:"+times+";disTime:"+(distime/1000)+";hasLoadAd:"+hasload+";from:"+extFrom);
        // A preload is requested only when no ad is ready, so a loaded ad is not replaced.
        if(!hasload&&distime>=AppConfig.TIMEOUT_LONG_MS&&times<=AppConfig.RETRY_LIMIT){
            LogUtils.debug("showGGInterstitialAd preloadAds...");
            InterstitialAdManager.getInstance(mContext).preloadAd();
        }

        // The show test uses the real elapsed time, not distime. Because hasload was read before
        // preloadAd, a preload requested just above never lets this same call show an ad.
        if(elapsed>=AppConfig.TIMEOUT_LONG_MS&&times<=AppConfig.RETRY_LIMIT){
            if(DeviceUtils.isNetworkConnected(mContext)&&hasload) {
                Intent gintent = new Intent();
                gintent.putExtra("extfrom",extFrom);
                gintent.setClass(mContext, GGInterstitialAdActivity.class);
                mContext.startActivityForResult(gintent,extFrom);
                mContext.overridePendingTransition(R.anim.go_left_in, R.anim.go_right_out);
            }else{
                // Whenever no ad is shown, the caller's own intent is started, so navigation
                // happens in every branch.
                mContext.startActivity(intent);
            }
        }else{
            mContext.startActivity(intent);
        }
    }
    /**
     * Uses its own rewarded timestamp and count keys, separate from the interstitial ones. It
     * checks neither the network nor a loaded ad. It passes extFrom as a String extra and uses the
     * fixed request code 1000.
     */
    public static void showRewardedAd(final Activity mContext,String extFrom){
        long lasttime = PrefsHelper.getLong(mContext,"xml_watch_reward_ad_time",0);
        int times = PrefsHelper.getInt(mContext,"xml_watch_reward_ad_times",0);
        LogUtils.debug("showRewardedAd endCoin  times:"+times+";time:"+lasttime);
        if((System.currentTimeMillis()-lasttime)>=AppConfig.TIMEOUT_LONG_MS&&times<=AppConfig.RETRY_LIMIT){
            Intent gintent = new Intent();
            gintent.putExtra("extfrom",extFrom);
            gintent.setClass(mContext, SMRewardedAdActivity.class);
            mContext.startActivityForResult(gintent,1000);
            mContext.overridePendingTransition(R.anim.go_left_in, R.anim.go_right_out);
        }else{
            // When the cooldown has not passed or the count is over the limit, only a loading
            // toast appears and no activity starts.
            AppUtils.showToast(mContext,mContext.getString(R.string.text_ads_loading));
        }
    }
}
