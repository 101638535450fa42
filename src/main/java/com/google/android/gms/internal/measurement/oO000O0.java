/*
 * Builder for oO0Ooooo: OooOo0O appends the message built by an oO0o0o after the one-time OooOo0()
 * guard and returns this, while OooOo reads through OooOoo(0).
 */
package com.google.android.gms.internal.measurement;

public final class oO000O0 extends c implements m0 {
    public oO000O0() {
        super(oO0Ooooo.OooOoo0());
    }

    public final oO0OoOO0 OooOo(int index) {
        return ((oO0Ooooo) this.OooOOo).OooOoo(0);
    }

    public final oO000O0 OooOo0O(oO0o0o builder) {
        if (this.OooOOoo) {
            OooOo0();
            this.OooOOoo = false;
        }
        oO0Ooooo.OooOooo((oO0Ooooo) this.OooOOo, (oO0OoOO0) builder.OooOOo0());
        return this;
    }

    public oO000O0(o0OOO0 unused) {
        super(oO0Ooooo.OooOoo0());
    }
}
