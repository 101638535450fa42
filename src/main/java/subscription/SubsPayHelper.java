/*
 * Static helpers around SubsBillingManager. They estimate a plan's expiry from its id, decide
 * whether billing can be offered, and read the display price and price in micros from product
 * details. They also report cached pro status and open the subscription screen, the store's
 * subscription page or the terms page.
 */
package subscription;

import app.util.ActionTracker;
import app.util.AppConfig;
import app.util.AppUtils;
import app.util.DeviceUtils;
import app.util.LogUtils;
import app.util.PrefsHelper;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.android.billingclient.api.ProductDetails;
import com.free.coins.spins.link.master.rewards.ui.GoogleSubsActivity;

import java.util.List;
import java.util.Map;

public class SubsPayHelper {

    /**
     * Adds a fixed number of days for each plan: for purchase time T, the weekly plan gives T + 7
     * × ONE_DAY_MS and either yearly plan gives T + 366 × ONE_DAY_MS. An unknown id returns T
     * unchanged.
     */
    public static long calcBillExpiredTime(String productId, long purchaseTime) {
        final long MS_TIME = AppConfig.ONE_DAY_MS;
        if (SubsBillingManager.SUB_WEEK_SPINLINK.equals(productId)) {
            purchaseTime += MS_TIME * 7;
        } else if (SubsBillingManager.SUB_MONTH_SPIN.equals(productId)) {
            purchaseTime += MS_TIME * 31;
        } else if (SubsBillingManager.SUB_YEAR_SPIN.equals(productId) || SubsBillingManager.SUB_YEAR_SPINLINK.equals(productId)) {
            purchaseTime += MS_TIME * 366;
        }
        LogUtils.debug("SubsPayHelper calcBillExpiredTime purchaseTime=" + purchaseTime);
        return purchaseTime;
    }


    /**
     * Each check must pass: not single mode, network connected, client ready, and at least one
     * product detail loaded.
     */
    public static boolean isBillingReady(Context context) {
        if (ActionTracker.isSingleMode(context)) {
            return false;
        }
        if (!DeviceUtils.isNetworkConnected(context)) {
            return false;
        }
        if (!SubsBillingManager.getInstance(context).isReady()) {
            return false;
        }
        Map<String, ProductDetails> productDetailsMap =
                SubsBillingManager.getInstance(context).getProductDetailsMap();
        return productDetailsMap != null && !productDetailsMap.isEmpty();
    }

    // Uses the second offer when more than one is available.
    public static String getProductId(ProductDetails productDetail) {
        int index = 0;
        List<ProductDetails.SubscriptionOfferDetails> offerDetailsList = productDetail.getSubscriptionOfferDetails();
        if (offerDetailsList != null && offerDetailsList.size() > 0) {
            if (offerDetailsList.size() > 1) {
                // Returns the formatted price of the chosen offer's first pricing phase, or an
                // empty string when there are no offers.
                return offerDetailsList.get(index + 1).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
            } else {
                return offerDetailsList.get(index).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
            }
        }
        return "";
    }

    // Uses the second offer when more than one is available.
    public static long getProductPriceMicros(ProductDetails productDetail) {
        int index = 0;
        List<ProductDetails.SubscriptionOfferDetails> offerDetailsList = productDetail.getSubscriptionOfferDetails();
        if (offerDetailsList != null && offerDetailsList.size() > 0) {
            if (offerDetailsList.size() > 1) {
                // Gives the first pricing phase's amount in micros, or 0 when the product has no
                // offers.
                return offerDetailsList.get(index + 1).getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros();
            } else {
                return offerDetailsList.get(index).getPricingPhases().getPricingPhaseList().get(0).getPriceAmountMicros();
            }
        }
        return 0;
    }

    public static void openSubsActivity(Context from, boolean isFrom) {
        Intent intent = new Intent();
        intent.setClass(from, GoogleSubsActivity.class);
        // Passes the flag to GoogleSubsActivity under the extra key "extfrom".
        intent.putExtra("extfrom", isFrom);
        from.startActivity(intent);
    }

    public static boolean isProVersion(Context context) {
        // Reads the same expiry key that SubsBillingManager.checkSubsExpired writes. Pro status
        // holds only while that time is strictly after now, and the default 0 means not pro.
        long cacheTime = PrefsHelper.getLong(context, "pk_subs_expiry_time", 0);
        if (cacheTime <= System.currentTimeMillis()) {
            //expired
            LogUtils.debug("SubsPayHelper isProVersion isVIP not");
            return false;
        }
        return true;
    }

    public static void openSubscriptionManagement(Context context) {
        // If no app can handle the view intent, the exception is caught and nothing opens.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/account/subscriptions"));
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    public static void openTermsOfService(Context context) {
        AppUtils.openH5Page(context, "End User License Agreement", "https://company.example/terms.html");
    }
}
