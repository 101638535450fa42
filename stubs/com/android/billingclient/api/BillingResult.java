/*
 * Stand-in for Play Billing (not served here; a billing service is not rebuilt). It answers
 * unpaid: the product details come from catalog.json beside it, a purchase flow ends in
 * USER_CANCELED and no purchase is found, unless a test calls BillingClient.setTestPurchase.
 */
package com.android.billingclient.api;

public class BillingResult {
    private final int responseCode;
    private final String debugMessage;

    public BillingResult(int responseCode, String debugMessage) {
        this.responseCode = responseCode;
        this.debugMessage = debugMessage;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public String getDebugMessage() {
        return debugMessage;
    }
}
