/*
 * When run, passes the captured AtomicReference and flag to Oooo0o0().o000oOoO on the host's
 * OooO00o; this class neither sets nor waits on the reference itself.
 */
package com.google.android.gms.measurement.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class oO0O0O00 implements Runnable {
    public final AtomicReference OooOOo0;
    public final boolean OooOOo;
    public final oOO00O0 OooOOoo;

    public oO0O0O00(oOO00O0 host, AtomicReference resultHolder, boolean flag) {
        this.OooOOoo = host;
        this.OooOOo0 = resultHolder;
        this.OooOOo = flag;
    }

    @Override
    public final void run() {
        this.OooOOoo.OooO00o.Oooo0o0().o000oOoO(this.OooOOo0, this.OooOOo);
    }
}
