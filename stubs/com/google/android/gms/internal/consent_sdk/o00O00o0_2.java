/*
 * Stand-in for Google's consent SDK (UMP; not served here, an ad service): the consent information
 * update succeeds, no form is required, ads may be requested and privacy options are not required
 * unless a test calls o000O_2.setCanRequestAds / setPrivacyOptionsRequired; a shown form is
 * dismissed with no error.
 */
package com.google.android.gms.internal.consent_sdk;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Facts the debug settings use: whether this is an emulator and this device's hashed id. */
public class o00O00o0_2 {

    public static boolean OooO0O0() {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("robolectric")
                || Build.MODEL.contains("Emulator");
    }

    public static String OooO00o(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(String.valueOf(id).getBytes())) {
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            return "";
        }
    }
}
