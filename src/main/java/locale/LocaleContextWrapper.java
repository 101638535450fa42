package locale;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;

import java.util.Locale;

/**
 * Switches the language of the app's resources.
 */
public class LocaleContextWrapper {

    /** Back to the device's own language. */
    public static void setSystemLanguage(Context context) {
        // Reads the first device locale from the system resources, which this app's changes do not
        // touch.
        setLocale(context, Resources.getSystem().getConfiguration().getLocales().get(0));
    }

    /** The given language for this context and the whole app from now on. */
    public static void setLocale(Context context, Locale locale) {
        // Also sets the JVM default, so formatting that uses the default locale follows.
        Locale.setDefault(locale);
        update(context.getResources(), locale);
        // Updates both this context and the application, since their resources can hold separate
        // configurations.
        update(context.getApplicationContext().getResources(), locale);
    }

    private static void update(Resources resources, Locale locale) {
        // Works on a copy, so the current configuration object is not changed in place.
        Configuration config = new Configuration(resources.getConfiguration());
        config.setLocale(locale);
        resources.updateConfiguration(config, resources.getDisplayMetrics());
    }
}
