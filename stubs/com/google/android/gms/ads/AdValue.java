/*
 * Stand-in for Google Mobile Ads (not served here; an ad service is not rebuilt): ads "load" on
 * the main thread unless a test calls MobileAds.setLoadsFail(true), and showing one runs its
 * full-screen callbacks in order. No ad is fetched or drawn.
 */
package com.google.android.gms.ads;

/** What an ad earned; no ad here earns anything, so the stand-in reports 0. */
public class AdValue {
    private final long valueMicros;
    private final String currencyCode;

    public AdValue(long valueMicros, String currencyCode) {
        this.valueMicros = valueMicros;
        this.currencyCode = currencyCode;
    }

    public long getValueMicros() {
        return valueMicros;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }
}
