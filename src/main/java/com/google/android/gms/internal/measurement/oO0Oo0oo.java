/*
 * Builder over an ooOOOOoo message with one setter. It takes another builder, calls its OooOOo0 to
 * get an oO00000o, and stores that through a static helper after the usual OooOOoo guard.
 */
package com.google.android.gms.internal.measurement;

public final class oO0Oo0oo extends c implements m0 {
    public oO0Oo0oo(o0OOO0 unused) {
        super(ooOOOOoo.OooOoo0());
    }

    public final oO0Oo0oo OooOo0O(oO00000 builder) {
        if (this.OooOOoo) {
            OooOo0();
            this.OooOOoo = false;
        }
        ooOOOOoo.OooOoo((ooOOOOoo) this.OooOOo, (oO00000o) builder.OooOOo0());
        return this;
    }

    public oO0Oo0oo() {
        super(ooOOOOoo.OooOoo0());
    }
}
