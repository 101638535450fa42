/*
 * When run, passes the captured callback to Oooo0o0().OoooO0 on the service's OooOOo0 field. The
 * call is deferred until some thread executes this Runnable.
 */
package com.google.android.gms.measurement.internal;

public final class oO0Oo0o0 implements Runnable {
    public final com.google.android.gms.internal.measurement.o00oOoo_2 OooOOo0;
    public final AppMeasurementDynamiteService OooOOo;

    public oO0Oo0o0(AppMeasurementDynamiteService service, com.google.android.gms.internal.measurement.o00oOoo_2 callback) {
        this.OooOOo = service;
        this.OooOOo0 = callback;
    }

    @Override
    public final void run() {
        this.OooOOo.OooOOo0.Oooo0o0().OoooO0(this.OooOOo0);
    }
}
