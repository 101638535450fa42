/*
 * Implements the ConsentInformation callback OooO0OO_2: its single callback clears the
 * form-showing flag on the shared ConsentManager.
 */
package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.ConsentInformation;

public final class ConsentFormDismissHandler implements ConsentInformation.OooO0OO_2 {

    public final ConsentManager consentManager;

    public ConsentFormDismissHandler(ConsentManager consentManager) {
        this.consentManager = consentManager;
    }

    @Override
    public final void OooO00o() {
        this.consentManager.setFormShowing(false);
    }
}
