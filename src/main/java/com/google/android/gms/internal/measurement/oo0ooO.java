/*
 * Builder bound to the default instance from o0OO00o0.OooOoOO().
 */
package com.google.android.gms.internal.measurement;

public final class oo0ooO extends c implements m0 {
    public oo0ooO() {
        super(o0OO00o0.OooOoOO());
    }

    /**
     * The table argument is ignored; this builds the same as the no-argument constructor.
     */
    public oo0ooO(oo0oO0 table) {
        super(o0OO00o0.OooOoOO());
    }
}
