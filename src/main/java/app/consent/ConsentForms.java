package app.consent;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.internal.consent_sdk.o0000Ooo_2;
import com.google.android.gms.internal.consent_sdk.o000O000_2;
import com.google.android.gms.internal.consent_sdk.o000O_2;
import com.google.android.gms.internal.consent_sdk.o00O0OO0_2;
import com.google.android.ump.ConsentInformation;

/**
 * Provides methods for loading and displaying consent forms.
 */
public final class ConsentForms {

    /** Returns the {@link ConsentInformation} instance. */
    @RecentlyNonNull
    public static ConsentInformation getConsentInformation(@RecentlyNonNull Context context) {
        // Looks up the ConsentInformation tied to the given context.
        return o000O_2.OooO00o(context).OooO0O0();
    }

    /**
     * Loads a consent form and shows it as needed. Otherwise the listener is notified right away
     * with {@code null}.
     *
     * @param activity the activity in which the form is shown
     * @param consentFormDismissListener which is notified when the consent form is dismissed or
     *     could not be loaded.
     */
    public static void loadConsentForm(
            @RecentlyNonNull final Activity activity,
            @RecentlyNonNull final ConsentForm.ConsentFormDismissListener consentFormDismissListener) {

        // When this check is true, no form is loaded. The listener is told at once with null,
        // which means a dismissal without error.
        if (o000O_2.OooO00o(activity).OooO0O0().OooO0Oo()) {
            consentFormDismissListener.onDismissed(null);
        } else {
            o000O000_2 formManager = o000O_2.OooO00o(activity).OooO0OO();
            // This call runs before the load starts. Keep the order.
            o00O0OO0_2.OooO00o();
            // A successful load goes to the o0000Ooo_2 wrapper around the activity and listener.
            // An error goes straight to onDismissed with that error.
            formManager.OooO0O0(
                    new o0000Ooo_2(activity, consentFormDismissListener),
                    consentFormDismissListener::onDismissed);
        }
    }

    /**
     * Loads a consent form and reports the result to the given listeners.
     *
     * @param context the context used to look up the SDK instance
     * @param consentFormLoadListener the listener that receives the loaded form
     * @param formErrorListener the listener that receives an error
     */
    public static void requestConsentInfoUpdate(
            @RecentlyNonNull final Context context,
            @RecentlyNonNull final ConsentForms.ConsentFormLoadListener consentFormLoadListener,
            @RecentlyNonNull final ConsentForms.FormErrorListener formErrorListener) {

        // The listeners are handed on unchanged. Which of them is called, and when, is decided by
        // the callee.
        o000O_2.OooO00o(context).OooO0OO().OooO0O0(consentFormLoadListener, formErrorListener);
    }

    /**
     * Shows privacy options form to the user.
     *
     * @param activity the activity in which the form is shown
     * @param consentFormDismissListener which is notified when the user has dismissed the consent
     *     form.
     */
    public static void showPrivacyOptionsForm(
            @RecentlyNonNull final Activity activity,
            @RecentlyNonNull final ConsentForm.ConsentFormDismissListener consentFormDismissListener) {
        // Showing the form is handed off entirely, and the listener is passed along with the
        // activity.
        o000O_2.OooO00o(activity).OooO0OO().OooO0o0(activity, consentFormDismissListener);
    }

    /**
     * Callback that receives a loaded consent form.
     */
    public interface ConsentFormLoadListener {
        /** Method that is invoked when the form loads successfully. */
        void onConsentFormLoaded(@RecentlyNonNull ConsentForm consentForm);
    }

    /** Callback for {@code requestConsentInfoUpdate} calls. */
    public interface FormErrorListener {

        /**
         * Invoked with the {@link FormError} that occurred.
         */
        void onFormError(@RecentlyNonNull FormError error);
    }
}
