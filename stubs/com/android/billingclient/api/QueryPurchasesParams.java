/*
 * Stand-in for Play Billing (not served here; a billing service is not rebuilt). It answers
 * unpaid: the product details come from catalog.json beside it, a purchase flow ends in
 * USER_CANCELED and no purchase is found, unless a test calls BillingClient.setTestPurchase.
 */
package com.android.billingclient.api;

public class QueryPurchasesParams {
    final String productType;

    private QueryPurchasesParams(String productType) {
        this.productType = productType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static class Builder {
        private String productType;

        public Builder setProductType(String productType) {
            this.productType = productType;
            return this;
        }

        public QueryPurchasesParams build() {
            // A null type is kept; Play Billing's build throws.
            return new QueryPurchasesParams(productType);
        }
    }
}
