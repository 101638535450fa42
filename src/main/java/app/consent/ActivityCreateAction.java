package app.consent;

import android.app.Activity;

/**
 * Work that ConsentRequestParameters may run for the activity a consent request starts from.
 */
public interface ActivityCreateAction {
    /**
     * Called with the activity the consent request starts from.
     */
    void run(Activity activity);
}
