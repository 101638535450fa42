/*
 * Builder for message o with fluent setters and read-only getters. Each setter first checks the
 * flag OooOOoo; if it is set, it calls OooOo0() and clears the flag, then changes the message in
 * OooOOo. This makes OooOo0 run before the first write after the flag is raised and skips it on
 * later writes. Getters read OooOOo directly without that step.
 */
package com.google.android.gms.internal.measurement;

import java.util.Collections;
import java.util.List;

public final class ooo0Oo0 extends c implements m0 {
    public ooo0Oo0() {
        super(o.Oooo000());
    }

    public final long OooOo() {
        return ((o) OooOOo).OooOoo();
    }

    public final int OooOo0O() {
        return ((o) OooOOo).OooOoo0();
    }

    public final long OooOoO0() {
        return ((o) OooOOo).OooOooO();
    }

    public final ooo0Oo0 OooOoOO(Iterable values) {
        // OooOo0 must run before the message is changed, and clearing the flag afterwards keeps it
        // from running again on the next setter.
        if (OooOOoo) {
            OooOo0();
            OooOOoo = false;
        }
        // Adds all the given values to the message's list through o's static helper.
        o.Oooo0o0((o) OooOOo, values);
        return this;
    }

    public final ooo0Oo0 OooOoo(oO0000Oo value) {
        if (OooOOoo) {
            OooOo0();
            OooOOoo = false;
        }
        o.Oooo0OO((o) OooOOo, value);
        return this;
    }

    public final ooo0Oo0 OooOoo0(oO0000O valueBuilder) {
        if (OooOOoo) {
            OooOo0();
            OooOOoo = false;
        }
        // Builds the value from its builder with OooOOo0() first, then appends the built value.
        o.Oooo0OO((o) OooOOo, (oO0000Oo) valueBuilder.OooOOo0());
        return this;
    }

    public final ooo0Oo0 OooOooO() {
        if (OooOOoo) {
            OooOo0();
            OooOOoo = false;
        }
        o.Oooo0o((o) OooOOo);
        return this;
    }

    public final ooo0Oo0 OooOooo(int value) {
        if (OooOOoo) {
            OooOo0();
            OooOOoo = false;
        }
        o.Oooo0oO((o) OooOOo, value);
        return this;
    }

    public final ooo0Oo0 Oooo0(long value) {
        if (OooOOoo) {
            OooOo0();
            OooOOoo = false;
        }
        o.OoooO00((o) OooOOo, value);
        return this;
    }

    public final ooo0Oo0 Oooo000(String value) {
        if (OooOOoo) {
            OooOo0();
            OooOOoo = false;
        }
        o.Oooo0oo((o) OooOOo, value);
        return this;
    }

    public final ooo0Oo0 Oooo00O(int index, oO0000O valueBuilder) {
        if (OooOOoo) {
            OooOo0();
            OooOOoo = false;
        }
        // Builds the value from the builder, then stores it at the given index in the message's
        // list.
        o.Oooo0O0((o) OooOOo, index, (oO0000Oo) valueBuilder.OooOOo0());
        return this;
    }

    public final ooo0Oo0 Oooo00o(int index, oO0000Oo value) {
        if (OooOOoo) {
            OooOo0();
            OooOOoo = false;
        }
        o.Oooo0O0((o) OooOOo, index, value);
        return this;
    }

    public final ooo0Oo0 Oooo0O0(long value) {
        if (OooOOoo) {
            OooOo0();
            OooOOoo = false;
        }
        o.Oooo((o) OooOOo, value);
        return this;
    }

    public final oO0000Oo Oooo0OO(int index) {
        return ((o) OooOOo).Oooo00O(index);
    }

    /**
     * Returns a read-only view of the message's list, so callers change it only through this
     * builder's setters.
     */
    public final List Oooo0o() {
        return Collections.unmodifiableList(((o) OooOOo).Oooo0());
    }

    public final String Oooo0o0() {
        return ((o) OooOOo).Oooo00o();
    }

    public final boolean Oooo0oO() {
        return ((o) OooOOo).OoooO();
    }

    public ooo0Oo0(o0OOO0 unused) {
        super(o.Oooo000());
    }
}
