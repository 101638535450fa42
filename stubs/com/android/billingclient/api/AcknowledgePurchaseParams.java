/*
 * Stand-in for Play Billing (not served here; a billing service is not rebuilt). It answers
 * unpaid: the product details come from catalog.json beside it, a purchase flow ends in
 * USER_CANCELED and no purchase is found, unless a test calls BillingClient.setTestPurchase.
 */
package com.android.billingclient.api;

public class AcknowledgePurchaseParams {
    final String purchaseToken;

    private AcknowledgePurchaseParams(String purchaseToken) {
        this.purchaseToken = purchaseToken;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private String purchaseToken;

        public Builder setPurchaseToken(String purchaseToken) {
            this.purchaseToken = purchaseToken;
            return this;
        }

        /**
         * An unset token is accepted here; Play Billing throws.
         */
        public AcknowledgePurchaseParams build() {
            return new AcknowledgePurchaseParams(purchaseToken);
        }
    }
}
