package com.google.android.gms.internal.measurement;

import android.util.Log;

/**
 * Double PhenotypeFlag.
 */
public final class ooo0o extends oOo00o00 {
    public ooo0o(oO0OO0O settings, String flagName, Double defaultValue, boolean required) {
        // Passes true as the required flag whatever the caller gives.
        super(settings, flagName, defaultValue, true, null);
    }

    /**
     * Turns a stored string into a Double for a flag with Double.parseDouble.
     */
    @Override
    @annotation.Nullable
    public final Object OooO00o(Object object) {
        Double valueOf;

        try {
            String temp = (String) object;
            // parseDouble trims surrounding whitespace and accepts forms such as "1e3" (1000.0)
            // and "NaN".
            double parsedDouble = Double.parseDouble(temp);
            valueOf = Double.valueOf(parsedDouble);
        } catch (NumberFormatException e) {

            // Text that doesn't parse is logged with the flag name and returns null, so the base
            // class falls back to its default.
            Log.e("PhenotypeFlag", "Invalid double value for " + super.OooO0OO() + ": " + ((String) object));

            valueOf = null;
        }
        return valueOf;
    }
}
