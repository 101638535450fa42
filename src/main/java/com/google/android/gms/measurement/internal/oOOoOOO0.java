/*
 * Holds an oO0OoOO0 passed to the constructor, which is checked through OooOO0o before being
 * stored. OooO0o and OooO0o0 forward to the matching methods on the object returned by its
 * OooOOOO().
 */
package com.google.android.gms.measurement.internal;

import android.content.Context;

import org.checkerframework.dataflow.qual.Pure;

public class oOOoOOO0 implements oO00o00 {
    public final oO0OoOO0 OooO00o;

    public oOOoOOO0(oO0OoOO0 measurement) {
        o0OoOo0.o00Ooo_2.OooOO0o(measurement);
        this.OooO00o = measurement;
    }

    public void OooO0o() {
        OooO00o.OooOOOO().OooO0o();
    }

    public void OooO0o0() {
        OooO00o.OooOOOO().OooO0o0();
    }

    @Override
    @Pure
    public final o0oOo0O0 OooOOoo() {
        throw null;
    }

    @Override
    @Pure
    public final oO000O0O OooOOOO() {
        throw null;
    }

    @Override
    @Pure
    public final OooO0OO_2 OooO0OO() {
        throw null;
    }

    @Override
    @Pure
    public final app.compat.OooOO0O_2 OooO00o() {
        throw null;
    }

    @Override
    @Pure
    public final Context OooO0O0() {
        throw null;
    }
}
