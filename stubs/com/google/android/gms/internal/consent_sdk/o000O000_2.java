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

/** The form manager: loads the consent form and shows the privacy options form. */
public class o000O000_2 {

    public void OooO0O0(ConsentForms.ConsentFormLoadListener loadListener, ConsentForms.FormErrorListener errorListener) {
        if (o000O_2.error != null) {
            o00O0OO0_2.post(() -> errorListener.onFormError(o000O_2.error));
            return;
        }
        // The shown form is dismissed with the user's consent: no form is needed any more.
        o00O0OO0_2.post(() -> loadListener.onConsentFormLoaded((activity, dismissListener) ->
                o00O0OO0_2.post(() -> {
                    o000O_2.formRequired = false;
                    o000O_2.setCanRequestAds(true);
                    dismissListener.onDismissed(null);
                })));
    }

    public void OooO0o0(Activity activity, ConsentForm.ConsentFormDismissListener listener) {
        o00O0OO0_2.post(() -> listener.onDismissed(o000O_2.error));
    }
}
