/*
 * Builder over an o0oo0000 message with two chained setters, one taking an int and one a long.
 * Each runs OooOo0 once when OooOOoo is set, clears the flag, then delegates to a static helper.
 */
package com.google.android.gms.internal.measurement;

public final class oO0Oo extends c implements m0 {
    public oO0Oo(o0OOO0 unused) {
        super(o0oo0000.OooOooO());
    }

    public final oO0Oo OooOo(int value) {
        if (this.OooOOoo) {
            OooOo0();
            this.OooOOoo = false;
        }
        o0oo0000.OooOooo((o0oo0000) this.OooOOo, value);
        return this;
    }

    public final oO0Oo OooOo0O(long value) {
        if (this.OooOOoo) {
            OooOo0();
            this.OooOOoo = false;
        }
        o0oo0000.Oooo000((o0oo0000) this.OooOOo, value);
        return this;
    }

    public oO0Oo() {
        super(o0oo0000.OooOooO());
    }
}
