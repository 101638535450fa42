/*
 * Stand-in for Google's consent SDK (UMP; not served here, an ad service): the consent information
 * update succeeds, no form is required, ads may be requested and privacy options are not required
 * unless a test calls o000O_2.setCanRequestAds / setPrivacyOptionsRequired; a shown form is
 * dismissed with no error.
 */
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentInformation;

import app.consent.ConsentRequestParameters;

/** The SDK's instance: its consent information and its form manager. */
public class o000O_2 {
    private static final o000O_2 INSTANCE = new o000O_2();
    private static boolean canRequestAds = true;
    private static boolean privacyOptionsRequired;
    private final o000O000_2 forms = new o000O000_2();
    private final ConsentInformation info = new ConsentInformation() {
        @Override
        public boolean canRequestAds() {
            return canRequestAds;
        }

        @Override
        public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
            return privacyOptionsRequired ? PrivacyOptionsRequirementStatus.REQUIRED : PrivacyOptionsRequirementStatus.NOT_REQUIRED;
        }

        @Override
        public boolean OooO0Oo() {
            return true;
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             OnConsentInfoUpdateSuccessListener success,
                                             OnConsentInfoUpdateFailureListener failure) {
            o00O0OO0_2.post(success::onConsentInfoUpdateSuccess);
        }
    };

    public static o000O_2 OooO00o(Context context) {
        return INSTANCE;
    }

    public ConsentInformation OooO0O0() {
        return info;
    }

    public o000O000_2 OooO0OO() {
        return forms;
    }

    /** For tests: whether the user's consent allows ad requests. */
    public static void setCanRequestAds(boolean can) {
        canRequestAds = can;
    }

    /** For tests: whether the app must offer a privacy options entry. */
    public static void setPrivacyOptionsRequired(boolean required) {
        privacyOptionsRequired = required;
    }
}
