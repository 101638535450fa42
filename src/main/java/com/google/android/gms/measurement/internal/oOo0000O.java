/*
 * Returns true only when the wrapped oO0OoOO0's OooOOOo() is true and Android logging is enabled
 * at DEBUG level.
 */
package com.google.android.gms.measurement.internal;

import android.util.Log;

public final class oOo0000O implements o0O0OOO0 {

    public final oO0OoOO0 OooO00o;

    public oOo0000O(oOo000o0 bundleData, oO0OoOO0 measurement) {
        this.OooO00o = measurement;
    }

    @Override
    public final boolean zza() {
        // Checked against the tag from OooOoo.
        return this.OooO00o.OooOOOo() && Log.isLoggable(this.OooO00o.OooOOoo().OooOoo(), Log.DEBUG);
    }
}
