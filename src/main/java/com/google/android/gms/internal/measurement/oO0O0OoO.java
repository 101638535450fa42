/*
 * Chainable builder over the oO00O0o0 message held in OooOOo, where each method changes one field
 * through a static oO00O0o0 helper and returns this. Before any write, if the OooOOoo flag is set,
 * OooOo0 runs and the flag is cleared. That step therefore happens once for the first mutation
 * after the flag is raised, and later writes skip it. Both constructors start from the object
 * returned by oO00O0o0.OooOooo, and the o0OOO0 argument is ignored.
 */
package com.google.android.gms.internal.measurement;

public final class oO0O0OoO extends c implements m0 {
    public oO0O0OoO(o0OOO0 unused) {
        super(oO00O0o0.OooOooo());
    }

    public final oO0O0OoO OooOo() {
        // This guard is the same in every setter here and must stay ahead of the helper call, so
        // the write lands on the state left by OooOo0.
        if (this.OooOOoo) {
            OooOo0();
            this.OooOOoo = false;
        }
        oO00O0o0.Oooo0o((oO00O0o0) this.OooOOo);
        return this;
    }

    public final oO0O0OoO OooOo0O() {
        if (this.OooOOoo) {
            OooOo0();
            this.OooOOoo = false;
        }
        oO00O0o0.Oooo0oo((oO00O0o0) this.OooOOo);
        return this;
    }

    public final oO0O0OoO OooOoO0() {
        if (this.OooOOoo) {
            OooOo0();
            this.OooOOoo = false;
        }
        oO00O0o0.Oooo0OO((oO00O0o0) this.OooOOo);
        return this;
    }

    public final oO0O0OoO OooOoOO(double value) {
        if (this.OooOOoo) {
            OooOo0();
            this.OooOOoo = false;
        }
        oO00O0o0.Oooo0oO((oO00O0o0) this.OooOOo, value);
        return this;
    }

    public final oO0O0OoO OooOoo(String value) {
        if (this.OooOOoo) {
            OooOo0();
            this.OooOOoo = false;
        }
        oO00O0o0.Oooo0((oO00O0o0) this.OooOOo, value);
        return this;
    }

    public final oO0O0OoO OooOoo0(long value) {
        if (this.OooOOoo) {
            OooOo0();
            this.OooOOoo = false;
        }
        oO00O0o0.Oooo0o0((oO00O0o0) this.OooOOo, value);
        return this;
    }

    public final oO0O0OoO OooOooO(long value) {
        if (this.OooOOoo) {
            OooOo0();
            this.OooOOoo = false;
        }
        oO00O0o0.Oooo00o((oO00O0o0) this.OooOOo, value);
        return this;
    }

    public final oO0O0OoO OooOooo(String value) {
        if (this.OooOOoo) {
            OooOo0();
            this.OooOOoo = false;
        }
        oO00O0o0.Oooo0O0((oO00O0o0) this.OooOOo, value);
        return this;
    }

    public oO0O0OoO() {
        super(oO00O0o0.OooOooo());
    }
}
