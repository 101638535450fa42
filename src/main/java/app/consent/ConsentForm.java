package app.consent;

import android.app.Activity;

import androidx.annotation.Nullable;
import androidx.annotation.RecentlyNonNull;

/** An event-driven interface for interactions with the consent form. */
public interface ConsentForm {

    /**
     * Display the form to the user.
     *
     * @param activity the activity in which the form is shown
     * @param consentFormDismissListener listener which is notified when the user has dismissed the
     *     consent form
     */
    void show(
            @RecentlyNonNull Activity activity,
            @RecentlyNonNull ConsentFormDismissListener consentFormDismissListener);

    /** The listener interface that is notified when the user has dismissed the consent form. */
    interface ConsentFormDismissListener {

        /**
         * Method that is invoked when the form is dismissed.
         *
         * @param formError which is null if the form is dismissed successfully, and non-null if there
         *     was an error
         */
        void onDismissed(@Nullable FormError formError);
    }
}
