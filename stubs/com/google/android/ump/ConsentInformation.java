/*
 * Stand-in for Google's consent SDK (UMP; not served here, an ad service): the consent information
 * update succeeds, no form is required, ads may be requested, privacy options are not required and
 * forms dismiss with no error, unless a test calls o000O_2's switches: setCanRequestAds,
 * setPrivacyOptionsRequired, setFormRequired (the form loads, shows and is dismissed, after which
 * ads may be requested) or setError (the update fails with the error, or the form load when a form
 * is required, and the privacy options form dismisses with it).
 */
package com.google.android.ump;

import android.app.Activity;

import app.consent.ConsentRequestParameters;
import app.consent.FormError;

/**
 * Lacks getConsentStatus, isConsentFormAvailable and reset of the UMP interface.
 */
public interface ConsentInformation {
    boolean canRequestAds();

    PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus();

    /** True when no consent form has to be shown. */
    boolean OooO0Oo();

    void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                  OnConsentInfoUpdateSuccessListener success,
                                  OnConsentInfoUpdateFailureListener failure);

    enum PrivacyOptionsRequirementStatus {
        UNKNOWN, REQUIRED, NOT_REQUIRED
    }

    interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError error);
    }
}
