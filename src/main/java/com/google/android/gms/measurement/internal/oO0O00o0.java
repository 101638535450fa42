/*
 * Defers a store-then-log step until the Runnable is executed: run writes the captured long into
 * the host's Oooo000().OooOO0O, then logs that same value through OooOOoo().OooOOOo().
 */
package com.google.android.gms.measurement.internal;

// Stores the session timeout duration and logs the new value.
public final class oO0O00o0 implements Runnable {
    public final oOO00O0 OooOOo;
    public final long OooOOo0;

    public oO0O00o0(oOO00O0 host, long timeoutDuration) {
        this.OooOOo = host;
        this.OooOOo0 = timeoutDuration;
    }

    @Override
    public final void run() {
        this.OooOOo.OooO00o.Oooo000().OooOO0O.OooO0O0(this.OooOOo0);
        this.OooOOo.OooO00o.OooOOoo().OooOOOo().OooO0O0("Session timeout duration set", this.OooOOo0);
    }
}
