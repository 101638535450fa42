/*
 * Runnable that computes a value through OooOoO().OooOoo0 from OooOoo0().OooOOo() and the flag
 * o0O00oO0.Oooo0o0, stores it in the shared AtomicReference, and wakes a thread waiting on that
 * reference.
 */
package com.google.android.gms.measurement.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class ooOOO0Oo implements Runnable {
    public final oOO00O0 OooOOo;
    public final AtomicReference OooOOo0;

    public ooOOO0Oo(oOO00O0 measurementManager, AtomicReference atomicReference) {
        this.OooOOo = measurementManager;
        this.OooOOo0 = atomicReference;
    }

    @Override
    public final void run() {
        synchronized (this.OooOOo0) {
            try {
                this.OooOOo0.set(this.OooOOo.OooO00o.OooOoO().OooOoo0(this.OooOOo.OooO00o.OooOoo0().OooOOo(), o0O00oO0.Oooo0o0));
            } finally {
                // notify is in finally so that a waiter is woken even when the computation throws;
                // in that case the reference keeps its previous value.
                this.OooOOo0.notify();
            }
        }
    }
}
