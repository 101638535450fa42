/*
 * Turns a stored string into a Boolean for a flag by matching two patterns from oO00o00O.
 */
package com.google.android.gms.internal.measurement;

import android.util.Log;

/**
 * Boolean PhenotypeFlag.
 */
public final class ooOOO00O extends oOo00o00 {
    public ooOOO00O(oO0OO0O settings, String flagName, Boolean defaultValue, boolean required) {
        super(settings, flagName, defaultValue, true, null);
    }

    @Override
    @annotation.Nullable
    public final Object OooO00o(Object object) {
        // Anything matching the true pattern yields TRUE; the false pattern is checked only after
        // this one fails.
        if (oO00o00O.OooO0OO.matcher((CharSequence) object).matches()) {
            return Boolean.TRUE;
        }

        Boolean valueOf;

        if (oO00o00O.OooO0Oo.matcher((CharSequence) object).matches()) {
            valueOf = Boolean.FALSE;
        } else {

            // Text matching neither pattern is logged and returns null, so the base class falls
            // back to its default.
            Log.e("PhenotypeFlag", "Invalid boolean value for " + super.OooO0OO() + ": " + ((String) object));

            valueOf = null;
        }
        return valueOf;
    }
}
