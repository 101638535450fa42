/*
 * Builder shell for the default oO00OOO message; both constructors start from it.
 */
package com.google.android.gms.internal.measurement;

public final class oO00OO0O extends c implements m0 {
    public oO00OO0O() {
        super(oO00OOO.OooOoOO());
    }

    public oO00OO0O(oO00O0o unused) {
        super(oO00OOO.OooOoOO());
    }
}
