/*
 * Stateless o0O00OO shared through the static OooO00o instance; its zza just returns the result of
 * d4.OooO0OO().
 */
package com.google.android.gms.measurement.internal;

import com.google.android.gms.internal.measurement.d4;

public final class oo00oO implements o0O00OO {
    public static final oo00oO OooO00o = new oo00oO();

    @Override
    public final Object zza() {
        o0O00o00 flag = o0O00oO0.OooO0OO;
        return d4.OooO0OO();
    }
}
