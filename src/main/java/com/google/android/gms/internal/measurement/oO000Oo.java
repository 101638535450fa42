/*
 * Builder for oO000o00: OooOo sets the int and its presence bit, and OooOo0O appends to the long
 * list; each runs after the one-time OooOo0() guard and returns this for chaining.
 */
package com.google.android.gms.internal.measurement;

public final class oO000Oo extends c implements m0 {
    public oO000Oo() {
        super(oO000o00.OooOooo());
    }

    public final oO000Oo OooOo(int value) {
        if (this.OooOOoo) {
            OooOo0();
            this.OooOOoo = false;
        }
        oO000o00.Oooo00O((oO000o00) this.OooOOo, value);
        return this;
    }

    public final oO000Oo OooOo0O(Iterable iterable) {
        if (this.OooOOoo) {
            OooOo0();
            this.OooOOoo = false;
        }
        oO000o00.Oooo00o((oO000o00) this.OooOOo, iterable);
        return this;
    }

    public oO000Oo(o0OOO0 unused) {
        super(oO000o00.OooOooo());
    }
}
