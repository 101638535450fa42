/*
 * Turns a stored string into a Long for a flag with Long.parseLong.
 */
package com.google.android.gms.internal.measurement;

import android.util.Log;

/**
 * Long PhenotypeFlag.
 */
public final class ooOOO0Oo extends oOo00o00 {
    public ooOOO0Oo(oO0OO0O settings, String flagName, Long defaultValue, boolean required) {
        super(settings, flagName, defaultValue, true, null);
    }

    @Override
    @annotation.Nullable
    public final Object OooO00o(Object object) {
        Long valueOf;

        try {
            String temp = (String) object;
            // For example, "42" gives 42L, but "4.2" or " 42" throws NumberFormatException.
            long parsedLong = Long.parseLong(temp);
            valueOf = Long.valueOf(parsedLong);
        } catch (NumberFormatException e) {

            // On a parse failure it logs the flag name and raw text and returns null, so the base
            // class falls back.
            Log.e("PhenotypeFlag", "Invalid long value for " + super.OooO0OO() + ": " + ((String) object));

            valueOf = null;
        }
        return valueOf;
    }
}
