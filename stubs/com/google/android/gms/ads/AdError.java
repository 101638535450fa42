/*
 * Stand-in for Google Mobile Ads (not served here; an ad service is not rebuilt): ads "load" on
 * the main thread unless a test calls MobileAds.setLoadsFail(true), and showing one runs its
 * full-screen callbacks in order. No ad is fetched or drawn.
 */
package com.google.android.gms.ads;

public class AdError {
    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "AdError{code=" + code + ", message=" + message + "}";
    }
}
