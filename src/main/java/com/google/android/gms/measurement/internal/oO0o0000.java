/*
 * Computes a value on the executing thread and publishes it into a shared AtomicReference while
 * holding that reference's monitor. The value comes from OooOoO().OooOOO0, given
 * OooOoo0().OooOOo() and the constant o0O00oO0.Oooo0oo.
 */
package com.google.android.gms.measurement.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class oO0o0000 implements Runnable {
    public final oOO00O0 OooOOo;
    public final AtomicReference OooOOo0;

    public oO0o0000(oOO00O0 host, AtomicReference resultHolder) {
        this.OooOOo = host;
        this.OooOOo0 = resultHolder;
    }

    @Override
    public final void run() {
        AtomicReference atomicReference = this.OooOOo0;
        // Holding the monitor is required for notify in the finally block, which otherwise throws
        // IllegalMonitorStateException; notify still runs if the lookup throws, leaving the
        // reference at its previous value.
        synchronized (atomicReference) {
            try {
                this.OooOOo0.set(this.OooOOo.OooO00o.OooOoO().OooOOO0(this.OooOOo.OooO00o.OooOoo0().OooOOo(), o0O00oO0.Oooo0oo));
            } finally {
                // Wake the thread waiting for the result.
                this.OooOOo0.notify();
            }
        }
    }
}
