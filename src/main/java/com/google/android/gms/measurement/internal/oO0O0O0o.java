/*
 * When run, calls the host's OooOoO with the captured long and true, then hands a new, empty
 * AtomicReference to Oooo0o0().OoooO0O; this class keeps no handle to that reference.
 */
package com.google.android.gms.measurement.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class oO0O0O0o implements Runnable {
    public final long OooOOo0;
    public final oOO00O0 OooOOo;

    public oO0O0O0o(oOO00O0 host, long sessionTimeout) {
        this.OooOOo = host;
        this.OooOOo0 = sessionTimeout;
    }

    @Override
    public final void run() {
        this.OooOOo.OooOoO(this.OooOOo0, true);
        this.OooOOo.OooO00o.Oooo0o0().OoooO0O(new AtomicReference());
    }
}
