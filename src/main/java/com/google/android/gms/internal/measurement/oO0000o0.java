/*
 * Builder shell over the default oO000 message, with no mutators of its own.
 */
package com.google.android.gms.internal.measurement;

public final class oO0000o0 extends c implements m0 {
    public oO0000o0() {
        super(oO000.OooOoOO());
    }

    public oO0000o0(o0OOO0 unused) {
        super(oO000.OooOoOO());
    }
}
