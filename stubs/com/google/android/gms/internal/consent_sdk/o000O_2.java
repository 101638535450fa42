/*
 * Stand-in for Google's consent SDK (UMP; not served here, an ad service): the consent information
 * update succeeds, no form is required, ads may be requested, privacy options are not required and
 * forms dismiss with no error, unless a test calls o000O_2's switches: setCanRequestAds,
 * setPrivacyOptionsRequired, setFormRequired (the form loads, shows and is dismissed, after which
 * ads may be requested) or setError (the update fails with the error, or the form load when a form
 * is required, and the privacy options form dismisses with it).
 */
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentInformation;

import app.consent.ConsentRequestParameters;
import app.consent.FormError;

/** The SDK's instance: its consent information and its form manager. */
public class o000O_2 {
    private static final o000O_2 INSTANCE = new o000O_2();
    private static boolean canRequestAds = true;
    private static boolean privacyOptionsRequired;
    static boolean formRequired;
    static FormError error;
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
            return !formRequired;
        }

        @Override
        public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                             OnConsentInfoUpdateSuccessListener success,
                                             OnConsentInfoUpdateFailureListener failure) {
            if (error != null && !formRequired) {
                o00O0OO0_2.post(() -> failure.onConsentInfoUpdateFailure(error));
            } else {
                o00O0OO0_2.post(success::onConsentInfoUpdateSuccess);
            }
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

    /** For tests: whether a consent form has to be shown (until it has been dismissed). */
    public static void setFormRequired(boolean required) {
        formRequired = required;
    }

    /** For tests: the error the consent calls end in, or null. */
    public static void setError(FormError formError) {
        error = formError;
    }
}
