/*
 * Resolves ad unit IDs and ad display settings from preferences, falling back to built-in constant
 * IDs when a stored value is empty. resetAdsUnit is the write side: it parses the JSON config
 * string stored under xml_ads_cfg and copies each field that is present into the preference keys
 * the getters read. The getters therefore reflect a new config only after resetAdsUnit has run.
 * The ad managers read getOpenAdUnit and getNativeUnit at the moment they start a load.
 */
package ads;

import app.util.LogUtils;
import subscription.SubsPayHelper;
import app.util.PrefsHelper;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONObject;

public class AdUnitConfig {
    /**
     * Returned by the matching getter whenever its preference is missing or empty.
     */
    private static final String DEFAULT_NATIVE = "YOUR_NATIVE_AD_UNIT_ID";
    private static final String DEFAULT_OPEN = "YOUR_APP_OPEN_AD_UNIT_ID";//App Open
    private static final String DEFAULT_REWARDED = "YOUR_REWARDED_AD_UNIT_ID";//Rewarded
    private static final String DEFAULT_INTERSTITAL = "YOUR_INTERSTITIAL_AD_UNIT_ID";//Interstitial
    public static String getOpenAdUnit(Context context){

        String androidads = PrefsHelper.getString(context,"xml_ads_open_u","");
        LogUtils.debug("AdsUnit getOpenAdUnit androidads="+androidads);
        // TextUtils.isEmpty treats null and "" alike, so both fall through to the default ID.
        if(!TextUtils.isEmpty(androidads)) return androidads;
        return DEFAULT_OPEN;
    }
    public static String getNativeUnit(Context context){
        String androidads = PrefsHelper.getString(context,"xml_ads_native_u","");
        LogUtils.debug("AdsUnit getNativeUnit androidads="+androidads);
        if(!TextUtils.isEmpty(androidads)) return androidads;
        return DEFAULT_NATIVE;
    }
    public static String getRewardedUnit(Context context){
        String androidads = PrefsHelper.getString(context,"xml_ads_rewarded_u","");
        LogUtils.debug("AdsUnit getRewardedUnit androidads="+androidads);
        if(!TextUtils.isEmpty(androidads)) return androidads;
        return DEFAULT_REWARDED;
    }
    public static String getInterstitialAdUnit(Context context){
        String androidads = PrefsHelper.getString(context,"xml_ads_Interstitial_u","");
        LogUtils.debug("AdsUnit getInterstitialAdUnit androidads="+androidads);
        if(!TextUtils.isEmpty(androidads)) return androidads;
        return DEFAULT_INTERSTITAL;
    }
    public static int getRpShow(Context context){
        // Gives 6 until resetAdsUnit stores a value from the "rp" field.
        int show = PrefsHelper.getInt(context,"xml_ads_rp_show",6);
        LogUtils.debug("AdsUnit getRpShow show:"+show);
        return show;
    }

    public static int getDpShow(Context context){
        // Gives 5 until resetAdsUnit stores a value from the "dp" field.
        int show = PrefsHelper.getInt(context,"xml_ads_dp_show",5);
        LogUtils.debug("AdsUnit getDpShow show:"+show);
        return show;
    }
    /**
     * key is a full preference key, such as one of the xml_ads_nativeN_show keys that resetAdsUnit
     * writes; an unset key reads as false. The stored flag is read and logged first, but pro
     * subscribers always get false.
     */
    public static boolean showNativeAd(Context context, String key){
        boolean show = PrefsHelper.getBoolean(context,key,false);
        LogUtils.debug("AdsUnit showNativeAd key="+key+";show:"+show);
        if(SubsPayHelper.isProVersion(context)) return false;
        return show;
    }

    public static void resetAdsUnit(Context context){
        // With no saved config this is "", and new JSONObject("") throws a JSONException that is
        // caught below, so no preference changes.
        String adsunit = PrefsHelper.getString(context,"xml_ads_cfg","");
        LogUtils.debug("AdsUnit resetAdsUnit androidads="+adsunit);
        try {
            JSONObject jsonObject = new JSONObject(adsunit);
            // Each field is copied only when present, so a partial config updates just those keys
            // and leaves the rest at their earlier values.
            if(jsonObject.has("rad")){
                PrefsHelper.putString(context,"xml_ads_rewarded_u",jsonObject.optString("rad"));
            }
            if(jsonObject.has("nad")){
                PrefsHelper.putString(context,"xml_ads_native_u",jsonObject.optString("nad"));
            }
            if(jsonObject.has("oad")){
                PrefsHelper.putString(context,"xml_ads_open_u",jsonObject.optString("oad"));
            }
            if(jsonObject.has("iad")){
                PrefsHelper.putString(context,"xml_ads_Interstitial_u",jsonObject.optString("iad"));
            }
            if(jsonObject.has("n1ad")){
                // optBoolean falls back to false for a value it cannot read as a boolean, so such
                // a field switches its slot off rather than leaving it unchanged.
                PrefsHelper.putBoolean(context,"xml_ads_native1_show",jsonObject.optBoolean("n1ad"));
            }
            if(jsonObject.has("n2ad")){
                PrefsHelper.putBoolean(context,"xml_ads_native2_show",jsonObject.optBoolean("n2ad"));
            }
            if(jsonObject.has("n3ad")){
                PrefsHelper.putBoolean(context,"xml_ads_native3_show",jsonObject.optBoolean("n3ad"));
            }
            if(jsonObject.has("n4ad")){
                PrefsHelper.putBoolean(context,"xml_ads_native4_show",jsonObject.optBoolean("n4ad"));
            }
            if(jsonObject.has("n5ad")){
                PrefsHelper.putBoolean(context,"xml_ads_native5_show",jsonObject.optBoolean("n5ad"));
            }
            if(jsonObject.has("n6ad")){
                PrefsHelper.putBoolean(context,"xml_ads_native6_show",jsonObject.optBoolean("n6ad"));
            }
            if(jsonObject.has("n7ad")){
                PrefsHelper.putBoolean(context,"xml_ads_native7_show",jsonObject.optBoolean("n7ad"));
            }
            if(jsonObject.has("rp")){
                // optInt yields 0 for a value it cannot read as a number, and that 0 replaces the
                // default of 6.
                PrefsHelper.putInt(context,"xml_ads_rp_show",jsonObject.optInt("rp"));
            }
            if(jsonObject.has("dp")){
                PrefsHelper.putInt(context,"xml_ads_dp_show",jsonObject.optInt("dp"));
            }
        } catch (Exception e) {
            // A malformed config is only printed; nothing is retried and the getters keep
            // returning the earlier values.
            e.printStackTrace();
        }
    }
}
