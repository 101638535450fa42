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

import app.consent.ConsentForm;
import app.consent.ConsentForms;

/** Shows a loaded consent form in the activity it was loaded for. */
public class o0000Ooo_2 implements ConsentForms.ConsentFormLoadListener {
    private final Activity activity;
    private final ConsentForm.ConsentFormDismissListener listener;

    public o0000Ooo_2(Activity activity, ConsentForm.ConsentFormDismissListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onConsentFormLoaded(ConsentForm consentForm) {
        consentForm.show(activity, listener);
    }
}
