/*
 * Gets the app instance id from the remote service, subject to ANALYTICS_STORAGE consent, and in
 * finally passes the callback and the result to Oooo0oO().Oooo0O0. When consent is missing, null
 * is handed to OooOoo and OooO0oO.OooO0O0 and no remote call is made. A non-null id from the
 * service goes to the same two methods.
 */
package com.google.android.gms.measurement.internal;

import android.os.RemoteException;

public final class oOOO0OOO implements Runnable {

    public final zzq OooOOo0;
    public final com.google.android.gms.internal.measurement.o00oOoo_2 OooOOo;
    public final i OooOOoo;

    public oOOO0OOO(i measurement, zzq appMetadata, com.google.android.gms.internal.measurement.o00oOoo_2 callback) {
        this.OooOOoo = measurement;
        this.OooOOo0 = appMetadata;
        this.OooOOo = callback;
    }

    @Override
    public final void run() {
        // Starts null so the finally block passes null on consent denial, on a missing service or
        // on a RemoteException. With no service connected, for example, Oooo0O0 receives null.
        String appInstanceId = null;
        try {
            if (!this.OooOOoo.OooO00o.Oooo000().OooOOOo().OooO(zzah.ANALYTICS_STORAGE)) {
                this.OooOOoo.OooO00o.OooOOoo().OooOo().OooO00o("Analytics storage consent denied; will not get app instance id");
                this.OooOOoo.OooO00o.Oooo0().OooOoo(null);
                this.OooOOoo.OooO00o.Oooo000().OooO0oO.OooO0O0(null);
                return;
            }
            o0O0oo0o service = i.Oooo00o(this.OooOOoo);
            if (service == null) {
                this.OooOOoo.OooO00o.OooOOoo().OooOOo0().OooO00o("Failed to get app instance id");
                return;
            }
            o0OoOo0.o00Ooo_2.OooOO0o(OooOOo0);
            appInstanceId = service.o00Ooo(OooOOo0);
            // A null result skips the two updates but is still passed on in finally.
            if (appInstanceId != null) {
                this.OooOOoo.OooO00o.Oooo0().OooOoo(appInstanceId);
                this.OooOOoo.OooO00o.Oooo000().OooO0oO.OooO0O0(appInstanceId);
            }
            i.Oooo0oO(this.OooOOoo);
        } catch (RemoteException e) {
            this.OooOOoo.OooO00o.OooOOoo().OooOOo0().OooO0O0("Failed to get app instance id", e);
        } finally {
            this.OooOOoo.OooO00o.Oooo0oO().Oooo0O0(this.OooOOo, appInstanceId);
        }

    }
}
