/*
 * Turns a server ConsentResponse into a ConsentResult. parseResponse maps the consent and
 * privacy-options status codes, builds a ConsentForm when a URL is present, then stores vendor IDs
 * and applies key actions through the ConsentStore. Error codes raise ConsentException with code 1
 * or 3.
 */
package com.google.android.gms.internal.consent_sdk;

import com.google.android.ump.ConsentInformation;

import java.util.HashSet;
import java.util.List;

public final class ConsentResponseParser {

    public final ConsentStore consentStore;

    public final ConsentResponse consentResponse;

    public int consentStatus = 0;

    public ConsentInformation.PrivacyOptionsRequirementStatus privacyOptionsRequirementStatus = ConsentInformation.PrivacyOptionsRequirementStatus.UNKNOWN;

    public ConsentResponseParser(ConsentStore consentStore, ConsentResponse consentResponse) {
        this.consentStore = consentStore;
        this.consentResponse = consentResponse;
    }

    public final ConsentResult parseResponse() throws ConsentException {
        // Enum values arrive as ordinal + 1; zero means no value was set.
        int i = this.consentResponse.status;
        // Codes 2 to 4 all collapse to 3, 5 maps to 2 and 6 to 1; 7 and 8 carry the server
        // message, and 1 or any unlisted code is rejected.
        switch (i) {
            case 0:
                throw null;
            case 2:
            case 3:
            case 4:
                this.consentStatus = 3;
                break;
            case 5:
                this.consentStatus = 2;
                break;
            case 6:
                this.consentStatus = 1;
                break;
            case 7:
                String str = this.consentResponse.message;
                throw new ConsentException(1, "Invalid response from server: " + str);
            case 8:
                String str2 = this.consentResponse.message;
                throw new ConsentException(3, "Publisher misconfiguration: " + str2);
            default:
                throw new ConsentException(1, "Invalid response from server.");
        }
        // Reached only after a valid consent status. 2 maps to REQUIRED and 3 to NOT_REQUIRED, so
        // consent status 5 with privacy status 3 yields consentStatus 2 and NOT_REQUIRED.
        int i2 = this.consentResponse.privacyStatus;
        switch (i2) {
            case 0:
                throw null;
            case 2:
                this.privacyOptionsRequirementStatus = ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
                break;
            case 3:
                this.privacyOptionsRequirementStatus = ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED;
                break;
            default:
                throw new ConsentException(1, "Invalid response from server.");
        }
        ConsentForm consentForm = null;
        String str3 = this.consentResponse.url;
        // Without a URL, the result carries a null form.
        if (str3 != null) {
            consentForm = new ConsentForm(this.consentResponse.formType, str3);
        }
        // Store writes begin only after both statuses pass, so a rejected status leaves
        // preferences untouched; the set copy also drops duplicate vendor IDs.
        ConsentStore.getPreferences(this.consentStore).setVendorIds(new HashSet(this.consentResponse.vendorIds));
        for (ConsentAction consentAction : (List<ConsentAction>) this.consentResponse.actions) {
            String str4 = null;
            // Type 2 writes the action's key and type 3 clears it. Other nonzero types leave the
            // verb null and are skipped, while 0 throws after the vendor IDs are already stored.
            switch (consentAction.actionType) {
                case 0:
                    throw null;
                case 2:
                    str4 = "write";
                    break;
                case 3:
                    str4 = "clear";
                    break;
            }
            if (str4 != null) {
                ConsentStore.getEditor(this.consentStore).write(str4, consentAction.key, ConsentStore.getConfig(this.consentStore));
            }
        }
        return new ConsentResult(this.consentStatus, this.privacyOptionsRequirementStatus, consentForm, null);
    }
}
