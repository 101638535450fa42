/*
 * Stores a value computed from the owner's collaborators into a shared AtomicReference while
 * holding that reference's monitor, then calls notify on it, even if the computation throws, so a
 * thread waiting on the same reference can read the result.
 */
package com.google.android.gms.measurement.internal;

import java.util.concurrent.atomic.AtomicReference;

public final class oO0oO000 implements Runnable {
    public final AtomicReference OooOOo0;
    public final oOO00O0 OooOOo;

    public oO0oO000(oOO00O0 owner, AtomicReference atomicReference) {
        this.OooOOo = owner;
        this.OooOOo0 = atomicReference;
    }

    @Override
    public final void run() {
        // notify() requires holding the reference's monitor, so the store and the wake-up both
        // happen inside this block.
        synchronized (this.OooOOo0) {
            try {
                this.OooOOo0.set(this.OooOOo.OooO00o.OooOoO().OooO(this.OooOOo.OooO00o.OooOoo0().OooOOo(), o0O00oO0.Oooo));
            } finally {
                // wake up the thread waiting for the result
                this.OooOOo0.notify();
            }
        }
    }
}
