/*
 * Stand-in for Play Billing (not served here; a billing service is not rebuilt). It answers
 * unpaid: the product details come from catalog.json beside it, a purchase flow ends in
 * USER_CANCELED and no purchase is found, unless a test calls BillingClient.setTestPurchase.
 */
package com.android.billingclient.api;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/** One product of the catalog, read from its JSON entry. */
public class ProductDetails {
    private final String productId;
    private final String productType;
    private final List<SubscriptionOfferDetails> offers = new ArrayList<>();

    ProductDetails(JSONObject json) {
        productId = json.optString("productId");
        productType = json.optString("productType");
        JSONArray array = json.optJSONArray("offers");
        for (int i = 0; array != null && i < array.length(); i++) {
            offers.add(new SubscriptionOfferDetails(array.optJSONObject(i)));
        }
    }

    public String getProductId() {
        return productId;
    }

    public String getProductType() {
        return productType;
    }

    /**
     * A product without offers gives an empty list here, unlike Play Billing, which gives null for
     * one-time products.
     */
    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return offers;
    }

    public static class SubscriptionOfferDetails {
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(JSONObject json) {
            offerToken = json.optString("offerToken");
            pricingPhases = new PricingPhases(json.optJSONArray("pricingPhases"));
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static class PricingPhases {
        private final List<PricingPhase> list = new ArrayList<>();

        PricingPhases(JSONArray array) {
            for (int i = 0; array != null && i < array.length(); i++) {
                list.add(new PricingPhase(array.optJSONObject(i)));
            }
        }

        public List<PricingPhase> getPricingPhaseList() {
            return list;
        }
    }

    public static class PricingPhase {
        private final String formattedPrice;
        private final long priceAmountMicros;

        PricingPhase(JSONObject json) {
            formattedPrice = json.optString("formattedPrice");
            priceAmountMicros = json.optLong("priceAmountMicros");
        }

        public String getFormattedPrice() {
            return formattedPrice;
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }
    }
}
