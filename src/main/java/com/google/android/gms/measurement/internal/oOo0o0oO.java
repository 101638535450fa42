/*
 * Runnable that, when run, forwards the stored AtomicReference and the second and third
 * constructor strings to OoooOO0 on the object returned by Oooo0o0() of the manager's OooO00o,
 * with null as the second argument.
 */
package com.google.android.gms.measurement.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class oOo0o0oO implements Runnable {
    public final oOO00O0 OooOo00;
    public final AtomicReference OooOOo0;
    public final String OooOOo;
    public final String OooOOoo;

    public oOo0o0oO(oOO00O0 measurementManager, AtomicReference atomicReference, String str, String str2, String str3) {
        this.OooOo00 = measurementManager;
        this.OooOOo0 = atomicReference;
        this.OooOOo = str2;
        this.OooOOoo = str3;
    }

    @Override
    public final void run() {
        this.OooOo00.OooO00o.Oooo0o0().OoooOO0(this.OooOOo0, null, this.OooOOo, this.OooOOoo);
    }
}
