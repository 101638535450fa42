package app.network;

import android.content.Context;

import com.google.gson.JsonObject;

/**
 * Asks the app's server whether a subscription purchase is valid; a valid one comes back with its
 * "expiryTimeMillis".
 */
public class SubscriptionApi {

    /**
     * The token is checked for this app's own package. An invalid purchase ends in onFailure on
     * the main thread.
     */
    public static void verifySubscription(Context context, String productId, String purchaseToken, ResponseCallback callback) {
        JsonObject body = new JsonObject();
        body.addProperty("packageName", context.getPackageName());
        body.addProperty("productId", productId);
        body.addProperty("purchaseToken", purchaseToken);
        NetworkApi.request(context, "POST", "api/subscription/verify", body, callback);
    }
}
