/*
 * Builder bound to the default instance from oO00O0oO.OooOoo0(), with identical constructors.
 */
package com.google.android.gms.internal.measurement;

public final class oOo00OO0 extends c implements m0 {
    public oOo00OO0() {
        super(oO00O0oO.OooOoo0());
    }

    /**
     * The argument is ignored; the result matches the no-argument constructor.
     */
    public oOo00OO0(oO00O0o unused) {
        super(oO00O0oO.OooOoo0());
    }
}
