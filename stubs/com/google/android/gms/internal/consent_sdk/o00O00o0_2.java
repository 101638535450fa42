/*
 * Stand-in for Google's consent SDK (UMP; not served here, an ad service): the consent information
 * update succeeds, no form is required, ads may be requested, privacy options are not required and
 * forms dismiss with no error, unless a test calls o000O_2's switches: setCanRequestAds,
 * setPrivacyOptionsRequired, setFormRequired (the form loads, shows and is dismissed, after which
 * ads may be requested) or setError (the update fails with the error, or the form load when a form
 * is required, and the privacy options form dismisses with it).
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
