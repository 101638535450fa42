/*
 * Stand-in for Google's consent SDK (UMP; not served here, an ad service): the consent information
 * update succeeds, no form is required, ads may be requested and privacy options are not required
 * unless a test calls o000O_2.setCanRequestAds / setPrivacyOptionsRequired; a shown form is
 * dismissed with no error.
 */
package com.google.android.gms.internal.consent_sdk;

import android.os.Handler;
import android.os.Looper;

/** The SDK's main thread. */
public class o00O0OO0_2 {

    /** Forms are loaded on the main thread only. */
    public static void OooO00o() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called from the main thread.");
        }
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
