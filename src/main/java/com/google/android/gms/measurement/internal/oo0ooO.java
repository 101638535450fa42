/*
 * Base class for components with a one-time initialisation flag. OooO0oo and OooO each refuse a
 * second initialisation, OooO0oO throws until the flag is set, and the subclass answer from
 * OooOO0o decides whether OooO0oo sets the flag.
 */
package com.google.android.gms.measurement.internal;

import androidx.annotation.WorkerThread;

public abstract class oo0ooO extends o0O00 {
    public boolean OooO0O0;

    public oo0ooO(oO0OoOO0 measurementContext2) {
        super(measurementContext2);
        this.OooO00o.OooO0oO();
    }

    public abstract boolean OooOO0o();

    @WorkerThread
    public void OooOO0() {
    }

    public final boolean OooOO0O() {
        return this.OooO0O0;
    }

    public final void OooO0oO() {
        if (!OooOO0O()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void OooO0oo() {
        if (this.OooO0O0) {
            throw new IllegalStateException("Can't initialize twice");
        } else if (!OooOO0o()) {
            this.OooO00o.OooO0o0();
            this.OooO0O0 = true;
        }
    }

    public final void OooO() {
        if (this.OooO0O0) {
            throw new IllegalStateException("Can't initialize twice");
        }
        // The subclass hook OooOO0 runs before the flag is set; if it throws, the component stays
        // uninitialised and OooO can be called again.
        OooOO0();
        this.OooO00o.OooO0o0();
        this.OooO0O0 = true;
    }
}
