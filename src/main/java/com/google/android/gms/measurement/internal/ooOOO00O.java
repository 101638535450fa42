/*
 * Runnable that, when run, hands the stored AtomicReference, the second and third constructor
 * strings and the boolean to OoooOOo on the manager's Oooo0o0() object, with null as the second
 * argument.
 */
package com.google.android.gms.measurement.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class ooOOO00O implements Runnable {
    public final oOO00O0 OooOo0;
    public final AtomicReference OooOOo0;
    public final String OooOOo;
    public final String OooOOoo;
    public final boolean OooOo00;

    public ooOOO00O(oOO00O0 measurementManager, AtomicReference atomicReference, String str, String str2, String str3, boolean z) {
        this.OooOo0 = measurementManager;
        this.OooOOo0 = atomicReference;
        this.OooOOo = str2;
        this.OooOOoo = str3;
        this.OooOo00 = z;
    }

    @Override
    public final void run() {
        this.OooOo0.OooO00o.Oooo0o0().OoooOOo(this.OooOOo0, null, this.OooOOo, this.OooOOoo, this.OooOo00);
    }
}
