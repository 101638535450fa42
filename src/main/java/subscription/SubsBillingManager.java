/*
 * Runs one shared Play Billing connection for four subscription plans. getInstance creates the
 * instance, but its constructor only stores a default plan choice, so init2 must be called before
 * connect, acknowledgePurchase2 or startBillingFlow, which otherwise throw. When setup succeeds,
 * the client asks for the plan details, and onProductDetailsResponse fills productDetailsMap,
 * which getProduct, getSelectedProduct and SubsPayHelper read. startBillingFlow opens the purchase
 * screen, and onPurchasesUpdated posts the result as a BillingEvent. checkSubsExpired uses a
 * server check of the stored purchase to refresh the cached expiry time that
 * SubsPayHelper.isProVersion reads.
 */
package subscription;

import app.network.ResponseCallback;
import app.network.SubscriptionApi;
import app.util.AnalyticsTracker;
import app.util.LogUtils;
import app.util.PrefsHelper;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;
import com.free.coins.spins.link.master.rewards.bean.HttpBaseRespone;
import com.google.common.collect.ImmutableList;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives product-detail results through onProductDetailsResponse and purchase updates through
 * onPurchasesUpdated, turning
 * each into a log entry, a stored detail or a posted event.
 */
public class SubsBillingManager implements ProductDetailsResponseListener, PurchasesUpdatedListener {

    public static final String SUB_WEEK_SPINLINK = "spinlink_sub_week_1";
    public static final String SUB_MONTH_SPIN = "spin_sub_month_1";
    public static final String SUB_YEAR_SPIN = "spin_sub_year_1";
    public static final String SUB_YEAR_SPINLINK = "spinlink_sub_year_1";

    /**
     * The field is volatile, so the double-checked locking in getInstance never exposes a
     * half-built instance to another thread.
     */
    public static volatile SubsBillingManager instance;
    public Context context;
    public BillingClient billingClient;
    /**
     * Filled only by onProductDetailsResponse and keyed by product id, so an empty map means
     * details have not arrived yet.
     */
    public Map<String, ProductDetails> productDetailsMap = new HashMap<>();
    /**
     * Set by the connection callbacks in connect, and it can lag behind billingClient.isReady().
     */
    public boolean connected = false;


    public SubsBillingManager(Context context) {
        this.context = context;
        initBilling();
    }


    /**
     * Only the first call's context is kept, and later calls return the same instance whatever
     * context they pass.
     */
    public static SubsBillingManager getInstance(Context context) {
        if (instance == null) {
            synchronized (SubsBillingManager.class) {
                if (instance == null) {
                    instance = new SubsBillingManager(context);
                }
            }
        }
        return instance;
    }


    /**
     * Must run before any other client call, since it is the only place billingClient is built.
     * Calling it again replaces the client without ending the old connection.
     */
    public void init2() {
        billingClient = BillingClient.newBuilder(context)
                .setListener(this)
                .enablePendingPurchases()
                .build();
        connect();
    }

    @Override
    public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        int responseCode = billingResult.getResponseCode();
        String debugMessage = billingResult.getDebugMessage();
        switch (responseCode) {
            case 0: // OK
                LogUtils.debug("SubsBillingClient onProductDetailsResponse: " + responseCode + " " + debugMessage);
                // An OK code can still come with no products, and in that case the map stays as it
                // was.
                if (productDetailsList == null || productDetailsList.isEmpty()) {
                    LogUtils.debug("SubsBillingClient onProductDetailsResponse: " +
                            "Found null or empty SkuDetails. Check to see if the SKUs you requested are correctly published " +
                            "in the Google Play Console.");
                } else {
                    for (ProductDetails productDetails : productDetailsList) {
                        final String productId = productDetails.getProductId();
                        LogUtils.debug("SubsBillingClient onProductDetailsResponse sku: " + productId);
                        // A later response with the same id replaces the earlier details.
                        productDetailsMap.put(productId, productDetails);
                    }
                }
                break;
            // Error codes are only logged and leave productDetailsMap unchanged, so callers just
            // keep seeing whatever details they already had.
            case -1: // SERVICE_DISCONNECTED
            case 2: // SERVICE_UNAVAILABLE
            case 3: // BILLING_UNAVAILABLE
            case 4: // ITEM_UNAVAILABLE
            case 5: // DEVELOPER_ERROR
            case 6: // ERROR
                LogUtils.debug("SubsBillingClient onProductDetailsResponse: " + responseCode + " " + debugMessage);
                break;
            case 1: // USER_CANCELED
                LogUtils.debug("SubsBillingClient onProductDetailsResponse: " + responseCode + " " + debugMessage);
                break;
            default:
                LogUtils.debug("SubsBillingClient onProductDetailsResponse: " + responseCode + " " + debugMessage);
                break;
        }
    }

    @Override
    public void onPurchasesUpdated(BillingResult billingResult, @Nullable List<Purchase> purchases) {
        LogUtils.debug("SubsBillingClient onPurchasesUpdated billingResult.getResponseCode()=" + billingResult.getResponseCode());
        // An OK code with a null list does not count as a purchase. It goes to the last branch and
        // posts TYPE_ERROR with data 0.
        if (billingResult.getResponseCode() == 0 && purchases != null) {
            //success pay
            BillingEvents.postEvent(new BillingEvent(BillingEvent.TYPE_PURCHASED, purchases));
        } else if (billingResult.getResponseCode() == 1) {
            //user canceled
            BillingEvents.postType(BillingEvent.TYPE_CANCELED);
        } else {
            //other error
            BillingEvents.postEvent(new BillingEvent(BillingEvent.TYPE_ERROR, billingResult.getResponseCode()));
        }
    }


    public void acknowledgePurchase2(Purchase purchase, AcknowledgePurchaseResponseListener listener) {
        if (billingClient == null) {
            throw new IllegalArgumentException("SubsBillingClient acknowledgePurchase(); error . Please call init(); first!");
        }
        if (!connected) {
            // connect only starts an asynchronous setup, so the steps below run without waiting
            // for it.
            connect();
        }
        // purchase state 1: purchased
        if (purchase.getPurchaseState() == 1) {
            // Acknowledgement is requested only for purchased, unacknowledged purchases. In every
            // other case the listener is never called.
            if (!purchase.isAcknowledged()) {
                AcknowledgePurchaseParams acknowledgePurchaseParams =
                        AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                billingClient.acknowledgePurchase(acknowledgePurchaseParams, listener);
            }
        }

    }

    public void checkSubsExpired() {
        long cacheTime = PrefsHelper.getLong(context, "pk_subs_expiry_time", 0);
        LogUtils.debug("SubsBillingClient checkSubsExpired cacheTime=" + cacheTime);
        // A stored expiry still in the future means the subscription counts as active, so no
        // server check is made. The default 0 on a first run always falls through.
        if (cacheTime > System.currentTimeMillis()) {
            //pro status
            LogUtils.debug("SubsBillingClient checkSubsExpired:  isok");
            return;
        }
        //expired
        String purchase = PrefsHelper.getString(context, "pk_spay_purchase", "");
        LogUtils.debug("SubsBillingClient checkSubsExpired purchase=" + purchase);
        if (TextUtils.isEmpty(purchase)) {
            return;
        }
        Purchase buyPurchase = null;
        try {
            // The stored text is parsed as purchase JSON with an empty signature. A parse failure
            // leaves buyPurchase null, and the check ends.
            buyPurchase = new Purchase(purchase, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (buyPurchase == null) {
            LogUtils.debug("SubsBillingClient checkSubsExpired buyPurchase = null");
            return;
        }
        // Only the first product of the purchase is sent for verification.
        String productId = buyPurchase.getProducts().get(0);
        SubscriptionApi.verifySubscription(context, productId, buyPurchase.getPurchaseToken(), new ResponseCallback() {
            @Override
            public void onSuccess(HttpBaseRespone baseRes) {
                JSONObject jo;
                try {
                    com.google.gson.JsonElement res = (com.google.gson.JsonObject) baseRes.getData();
                    if (res == null) {
                        return;
                    }
                    jo = new JSONObject(res.toString());
                    // The cache is updated only when the server data contains expiryTimeMillis,
                    // and a missing or non-numeric value is stored as 0.
                    if (jo.has("expiryTimeMillis")) {
                        long expiryTimeMillis = jo.optLong("expiryTimeMillis", 0L);
                        //cache suc
                        LogUtils.debug("SubsBillingClient checkSubsExpired baseRes = " + baseRes);
                        PrefsHelper.putLong(context, "pk_subs_expiry_time", expiryTimeMillis);
                    }
                } catch (JSONException e) {
                    // Malformed server data is rethrown unchecked from inside the callback.
                    throw new RuntimeException(e);
                }
            }

            @Override
            public void onFailure() {

            }
        });
    }


    public final void connect() {
        if (billingClient == null) {
            throw new IllegalArgumentException("connectionBilling Please call init(); first!");
        }
        // A ready client needs no new connection, so the setup callbacks and loadProductDetails
        // are skipped.
        if (billingClient.isReady()) {
            return;
        }
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                if (billingResult.getResponseCode() == 0) {
                    // The BillingClient is ready.
                    connected = true;
                    // Product details are requested again after each successful setup, and each
                    // response overwrites the map entries by id.
                    loadProductDetails();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
                // Called when the billing service is disconnected.
                connected = false;
            }

        });
    }

    public void destroy() {
        LogUtils.debug("SubsBillingClient destroy the manager.");
        // The client is released only when it is ready. Otherwise it is kept, and isReady keeps
        // reporting false.
        if (billingClient != null && billingClient.isReady()) {
            billingClient.endConnection();
            billingClient = null;
        }

    }

    public ProductDetails getSelectedProduct() {
        // Reads the plan id stored by initBilling, or by any other writer of that key.
        String subsWaySelect = PrefsHelper.getString(context, "pk_bill_select_way", "");
        return getProduct(subsWaySelect);
    }

    /**
     * Returns null for an empty id, before any details have loaded, or for an id the query did not
     * return.
     */
    public ProductDetails getProduct(String productId) {
        if (TextUtils.isEmpty(productId)) {
            return null;
        }
        if (productDetailsMap == null || productDetailsMap.isEmpty()) {
            return null;
        }
        return productDetailsMap.get(productId);
    }


    /**
     * Runs from the constructor. When no plan is stored yet, it stores the weekly plan and logs an
     * analytics event, so later runs skip this step.
     */
    public final void initBilling() {
        String subsWaySelect = PrefsHelper.getString(context, "pk_bill_select_way", "");
        if (TextUtils.isEmpty(subsWaySelect)) {
            int extRandom = new Random().nextInt(100);
            subsWaySelect = SUB_WEEK_SPINLINK;
            LogUtils.debug("SubsBillingClient initBilling subsWaySelect=" + subsWaySelect);
            AnalyticsTracker.getInstance(context).logEvent("subs_bill_subsWaySelect");
            PrefsHelper.putString(context, "pk_bill_select_way", subsWaySelect);
        }
    }


    public Map<String, ProductDetails> getProductDetailsMap() {
        return productDetailsMap;
    }

    public boolean isFeatureSupported(String feature) {
        // This checks the client's own readiness, so the connect call below only runs when the
        // client is ready but the flag has not been set.
        if (!isReady()) {
            return false;
        }
        if (!connected) {
            connect();
        }
        BillingResult billingResult = billingClient.isFeatureSupported(feature);
        // Only response code 0 (OK) counts as supported, and every other code is logged and
        // returns false.
        if (billingResult.getResponseCode() == 0) {
            return true;
        } else {
            LogUtils.debug("SubsBillingClient isFeatureSupported: isFeatureSupported = false , errorMsg : " + billingResult.getDebugMessage());
        }
        return false;
    }

    public boolean isReady() {
        return billingClient != null && billingClient.isReady();
    }

    /**
     * Asks for all four plan ids as type subs; the results arrive in onProductDetailsResponse.
     */
    public final void loadProductDetails() {
        ImmutableList<QueryProductDetailsParams.Product> productList = ImmutableList.of(
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(SUB_WEEK_SPINLINK)
                        .setProductType("subs")
                        .build(),
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(SUB_MONTH_SPIN)
                        .setProductType("subs")
                        .build(),
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(SUB_YEAR_SPIN)
                        .setProductType("subs")
                        .build(),
                QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(SUB_YEAR_SPINLINK)
                        .setProductType("subs")
                        .build()
        );

        QueryProductDetailsParams params = QueryProductDetailsParams.newBuilder()
                .setProductList(productList)
                .build();
        // Uses this manager as the listener, so results land in onProductDetailsResponse.
        // billingClient must already be built, which holds when this runs from the setup callback.
        billingClient.queryProductDetailsAsync(params, this);
    }

    public void queryPurchaseAsync(String skuType, PurchasesResponseListener listener) {
        // Returns without calling the listener when init2 has not run.
        if (billingClient == null) {
            return;
        }
        LogUtils.debug("SubsBillingClient queryPurchaseAsync: ");
        billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(skuType).build(), listener);
    }

    /**
     * Returns the client's launch result; the purchase outcome arrives later in onPurchasesUpdated.
     */
    public BillingResult startBillingFlow(Activity activity, ProductDetails productDetails) {
        if (billingClient == null) {
            throw new IllegalArgumentException("SubsBillingClient startBillingFlow; error . Please call init(); first!");
        }
        if (!connected) {
            connect();
        }
        ImmutableList<BillingFlowParams.ProductDetailsParams> productDetailsParamsList;
        // Subscription details must have at least one offer, because the first offer's token is
        // always used and an empty offer list would fail here.
        if ("subs".equals(productDetails.getProductType())) {
            String offerToken = productDetails.getSubscriptionOfferDetails().get(0).getOfferToken();
            // for combined base plan and offer plan purchase with offer token.
            productDetailsParamsList = ImmutableList.of(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails)
                            .setOfferToken(offerToken)
                            .build()
            );
        } else {
            // for simple product purchase with no offer token required.
            productDetailsParamsList = ImmutableList.of(
                    BillingFlowParams.ProductDetailsParams.newBuilder()
                            .setProductDetails(productDetails)
                            .build()
            );
        }
        BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                .setProductDetailsParamsList(productDetailsParamsList)
                .build();
        return billingClient.launchBillingFlow(activity, billingFlowParams);
    }
}
