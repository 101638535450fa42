package com.free.coins.spins.link.master.rewards.ui;

import android.app.Activity;
import android.content.Context;

import com.google.android.ump.ConsentInformation;

import app.consent.ConsentForm;
import app.consent.ConsentForms;
import app.consent.ConsentRequestParameters;
import app.consent.FormError;

/**
 * Gathers the user's consent to ads through the app's consent API (app.consent) and tells whether
 * ads may be requested and whether a privacy options entry must be offered.
 */
public class GoogleMobileAdsConsentManager {
    /**
     * Built from the first context given and kept for the process.
     */
    private static GoogleMobileAdsConsentManager instance;
    private final ConsentInformation consentInformation;

    /** Hears the end of consent gathering; the error is null when it went well. */
    public interface OnConsentGatheringCompleteListener {
        void consentGatheringComplete(FormError error);
    }

    private GoogleMobileAdsConsentManager(Context context) {
        consentInformation = ConsentForms.getConsentInformation(context);
    }

    public static GoogleMobileAdsConsentManager getInstance(Context context) {
        if (instance == null) {
            instance = new GoogleMobileAdsConsentManager(context);
        }
        return instance;
    }

    public boolean canRequestAds() {
        // Reflects the stored consent status, so it may already be true before the update
        // finishes.
        return consentInformation.canRequestAds();
    }

    public boolean isPrivacyOptionsRequired() {
        // When required, the app must offer an entry that calls showPrivacyOptionsForm.
        return consentInformation.getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
    }

    /** Updates the consent information, then shows the consent form if one is required. */
    public void gatherConsent(Activity activity, OnConsentGatheringCompleteListener listener) {
        ConsentRequestParameters params = new ConsentRequestParameters.Builder().build();
        // On success, the form step runs; on failure, the listener gets the update's error.
        consentInformation.requestConsentInfoUpdate(activity, params,
                () -> ConsentForms.loadConsentForm(activity, listener::consentGatheringComplete),
                listener::consentGatheringComplete);
    }

    public void showPrivacyOptionsForm(Activity activity, ConsentForm.ConsentFormDismissListener listener) {
        ConsentForms.showPrivacyOptionsForm(activity, listener);
    }
}
