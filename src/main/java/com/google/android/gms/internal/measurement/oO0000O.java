/*
 * Builder for oO0000Oo messages: each mutator passes the message held in the inherited field
 * OooOOo to one static setter or clearer, then returns this so calls chain. Before touching that
 * message, each mutator checks the inherited flag OooOOoo; when the flag is set, the mutator calls
 * OooOo0() and clears the flag, so that call runs at most once each time the flag is set. OooOo0O
 * only reads, so it goes straight to the held message without the check.
 */
package com.google.android.gms.internal.measurement;

public final class oO0000O extends c implements m0 {
    public oO0000O() {
        super(oO0000Oo.Oooo000());
    }

    public final oO0000O OooOo(Iterable iterable) {
        if (this.OooOOoo) {
            OooOo0();
            this.OooOOoo = false;
        }
        oO0000Oo.OoooO0((oO0000Oo) this.OooOOo, iterable);
        return this;
    }

    public final int OooOo0O() {
        return ((oO0000Oo) this.OooOOo).OooOoo();
    }

    public final oO0000O OooOoO0(oO0000O builder) {
        if (this.OooOOoo) {
            OooOo0();
            this.OooOOoo = false;
        }
        // Appends the message returned by builder.OooOOo0() to the nested list; a null result
        // makes the setter throw NullPointerException.
        oO0000Oo.OoooO00((oO0000Oo) this.OooOOo, (oO0000Oo) builder.OooOOo0());
        return this;
    }

    public final oO0000O OooOoOO() {
        if (this.OooOOoo) {
            OooOo0();
            this.OooOOoo = false;
        }
        // Clears presence bit 16 and zeroes the double, undoing OooOooo(double).
        oO0000Oo.Oooo((oO0000Oo) this.OooOOo);
        return this;
    }

    public final oO0000O OooOoo() {
        if (this.OooOOoo) {
            OooOo0();
            this.OooOOoo = false;
        }
        oO0000Oo.OoooO0O((oO0000Oo) this.OooOOo);
        return this;
    }

    public final oO0000O OooOoo0() {
        if (this.OooOOoo) {
            OooOo0();
            this.OooOOoo = false;
        }
        oO0000Oo.Oooo0oO((oO0000Oo) this.OooOOo);
        return this;
    }

    public final oO0000O OooOooO() {
        if (this.OooOOoo) {
            OooOo0();
            this.OooOOoo = false;
        }
        // Clears bit 2 and resets the second string to the default instance's value, undoing
        // Oooo00o.
        oO0000Oo.Oooo0o0((oO0000Oo) this.OooOOo);
        return this;
    }

    public final oO0000O OooOooo(double value) {
        if (this.OooOOoo) {
            OooOo0();
            this.OooOOoo = false;
        }
        oO0000Oo.Oooo0oo((oO0000Oo) this.OooOOo, value);
        return this;
    }

    public final oO0000O Oooo000(long value) {
        if (this.OooOOoo) {
            OooOo0();
            this.OooOOoo = false;
        }
        oO0000Oo.Oooo0o((oO0000Oo) this.OooOOo, value);
        return this;
    }

    public final oO0000O Oooo00O(String value) {
        if (this.OooOOoo) {
            OooOo0();
            this.OooOOoo = false;
        }
        oO0000Oo.Oooo0O0((oO0000Oo) this.OooOOo, value);
        return this;
    }

    public final oO0000O Oooo00o(String value) {
        if (this.OooOOoo) {
            OooOo0();
            this.OooOOoo = false;
        }
        oO0000Oo.Oooo0OO((oO0000Oo) this.OooOOo, value);
        return this;
    }

    public oO0000O(o0OOO0 unused) {
        super(oO0000Oo.Oooo000());
    }
}
