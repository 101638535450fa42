/*
 * Wraps the app's default shared preferences file so callers can read or write one typed value per
 * call, looking the preferences up again each time. Writes use apply, which changes the in-memory
 * values at once and saves to disk in the background, so a read right after a write sees the new
 * value.
 */
package app.util;

import android.content.Context;
import android.preference.PreferenceManager;

public class PrefsHelper {


    public static void putBoolean(Context context, String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static void clear3(Context context) {
        // Removes every key in the default file, including all the counters, flags and opened-link
        // strings that ActionTracker keeps there.
        PreferenceManager.getDefaultSharedPreferences(context).edit().clear().apply();
    }

    public static boolean getBoolean(Context context, String key) {
        return getBoolean(context, key, false);
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defValue);
    }

    /**
     * The typed getters return the default only when the key is absent; a key stored with another
     * type makes SharedPreferences throw ClassCastException.
     */
    public static int getInt(Context context, String key, int defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defValue);
    }

    public static String getString(Context context, String key, String defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defValue);
    }

    public static long getLong(Context context, String key, long defValue) {
        return PreferenceManager.getDefaultSharedPreferences(context).getLong(key, defValue);
    }

    public static boolean hasKey(Context context, String key) {
        // Tells a stored value apart from a missing one, which the typed getters cannot do when
        // the stored value equals the default.
        return PreferenceManager.getDefaultSharedPreferences(context).contains(key);
    }

    public static void remove3(Context context, String key) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().remove(key).apply();
    }

    public static void putInt(Context context, String key, int value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).apply();
    }

    public static void putLong(Context context, String key, long value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(key, value).apply();
    }

    public static void putString(Context context, String key, String value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply();
    }
}
