/*
 * Sends one user property change to the remote service when run, or sends null in its place when
 * the clearValue flag is set. If i.Oooo00o yields no service, the data is logged as discarded and
 * nothing else happens.
 */
package com.google.android.gms.measurement.internal;

public final class oOOO00Oo implements Runnable {

    public final boolean OooOOo;
    public final zzq OooOOo0;
    public final zzli OooOOoo;
    public final i OooOo00;

    public oOOO00Oo(i measurement, zzq appMetadata, boolean clearValue, zzli userAttribute) {
        this.OooOo00 = measurement;
        this.OooOOo0 = appMetadata;
        this.OooOOo = clearValue;
        this.OooOOoo = userAttribute;
    }

    @Override
    public final void run() {
        o0O0oo0o service = i.Oooo00o(this.OooOo00);
        if (service == null) {
            this.OooOo00.OooO00o.OooOOoo().OooOOo0().OooO00o("Discarding data. Failed to set user property");
            return;
        }
        o0OoOo0.o00Ooo_2.OooOO0o(OooOOo0);
        // With clearValue true the zzli is ignored: a constructor call with true and any attribute
        // forwards null.
        this.OooOo00.OooOOo0(service, this.OooOOo ? null : this.OooOOoo, this.OooOOo0);
        i.Oooo0oO(this.OooOo00);
    }
}
