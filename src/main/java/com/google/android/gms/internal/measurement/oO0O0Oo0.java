/*
 * Wraps a Context as a deferred supplier whose zza hands the stored context to oO0O0.OooO00o on
 * each call and returns that result.
 */
package com.google.android.gms.internal.measurement;

import android.content.Context;

public final class oO0O0Oo0 implements oOO000 {
    public final Context OooOOo0;

    public oO0O0Oo0(Context context) {
        this.OooOOo0 = context;
    }

    @Override
    public final Object zza() {
        Context context = this.OooOOo0;
        int version = oOo00o00.OooOOO0;
        return oO0O0.OooO00o(context);
    }
}
