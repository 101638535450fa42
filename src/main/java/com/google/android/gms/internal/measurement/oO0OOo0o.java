/*
 * Chainable builder over the oO000Oo0 message in OooOOo. Each method first runs OooOo0 once if
 * OooOOoo is set, clearing that flag, then forwards an Iterable, an int, or nothing to one static
 * oO000Oo0 helper and returns this. Both constructors seed the builder with oO000Oo0.Oooo00O(),
 * and the o0OOO0 parameter is unused.
 */
package com.google.android.gms.internal.measurement;

public final class oO0OOo0o extends c implements m0 {
    public oO0OOo0o(o0OOO0 unused) {
        super(oO000Oo0.Oooo00O());
    }

    public final oO0OOo0o OooOo(Iterable values) {
        // This must stay before the helper call, so a raised flag is handled by OooOo0 before the
        // message changes. The same order holds in every method below.
        if (this.OooOOoo) {
            OooOo0();
            this.OooOOoo = false;
        }
        // The Iterable goes to the helper as is, so any handling of its elements, nulls or
        // emptiness happens there, not in this builder.
        oO000Oo0.Oooo((oO000Oo0) this.OooOOo, values);
        return this;
    }

    public final oO0OOo0o OooOo0O(Iterable values) {
        if (this.OooOOoo) {
            OooOo0();
            this.OooOOoo = false;
        }
        oO000Oo0.OoooO0((oO000Oo0) this.OooOOo, values);
        return this;
    }

    public final oO0OOo0o OooOoO0(Iterable values) {
        if (this.OooOOoo) {
            OooOo0();
            this.OooOOoo = false;
        }
        oO000Oo0.OoooOO0((oO000Oo0) this.OooOOo, values);
        return this;
    }

    public final oO0OOo0o OooOoOO(Iterable values) {
        if (this.OooOOoo) {
            OooOo0();
            this.OooOOoo = false;
        }
        oO000Oo0.Oooo0oO((oO000Oo0) this.OooOOo, values);
        return this;
    }

    /**
     * No-argument methods keep the same guard and pass only the message, so they differ solely in
     * which helper they call.
     */
    public final oO0OOo0o OooOoo() {
        if (this.OooOOoo) {
            OooOo0();
            this.OooOOoo = false;
        }
        oO000Oo0.OoooO00((oO000Oo0) this.OooOOo);
        return this;
    }

    public final oO0OOo0o OooOoo0() {
        if (this.OooOOoo) {
            OooOo0();
            this.OooOOoo = false;
        }
        oO000Oo0.OoooO0O((oO000Oo0) this.OooOOo);
        return this;
    }

    public final oO0OOo0o OooOooO() {
        if (this.OooOOoo) {
            OooOo0();
            this.OooOOoo = false;
        }
        oO000Oo0.o000oOoO((oO000Oo0) this.OooOOo);
        return this;
    }

    public final oO0OOo0o OooOooo() {
        if (this.OooOOoo) {
            OooOo0();
            this.OooOOoo = false;
        }
        oO000Oo0.Oooo0oo((oO000Oo0) this.OooOOo);
        return this;
    }

    /**
     * The int is forwarded untouched, with no range check here; the helper alone decides what
     * values are accepted.
     */
    public final oO0OOo0o Oooo000(int value) {
        if (this.OooOOoo) {
            OooOo0();
            this.OooOOoo = false;
        }
        oO000Oo0.OoooO((oO000Oo0) this.OooOOo, value);
        return this;
    }

    public final oO0OOo0o Oooo00O(int value) {
        if (this.OooOOoo) {
            OooOo0();
            this.OooOOoo = false;
        }
        oO000Oo0.OoooOOO((oO000Oo0) this.OooOOo, value);
        return this;
    }

    public oO0OOo0o() {
        super(oO000Oo0.Oooo00O());
    }
}
