/*
 * Stand-in for Google's consent SDK (UMP; not served here, an ad service): the consent information
 * update succeeds, no form is required, ads may be requested and privacy options are not required
 * unless a test calls o000O_2.setCanRequestAds / setPrivacyOptionsRequired; a shown form is
 * dismissed with no error.
 */
package com.google.android.gms.internal.consent_sdk;

import android.app.Activity;

import app.consent.ConsentForm;
import app.consent.ConsentForms;

/** The form manager: loads the consent form and shows the privacy options form. */
public class o000O000_2 {

    public void OooO0O0(ConsentForms.ConsentFormLoadListener loadListener, ConsentForms.FormErrorListener errorListener) {
        o00O0OO0_2.post(() -> loadListener.onConsentFormLoaded((activity, dismissListener) ->
                o00O0OO0_2.post(() -> dismissListener.onDismissed(null))));
    }

    public void OooO0o0(Activity activity, ConsentForm.ConsentFormDismissListener listener) {
        o00O0OO0_2.post(() -> listener.onDismissed(null));
    }
}
