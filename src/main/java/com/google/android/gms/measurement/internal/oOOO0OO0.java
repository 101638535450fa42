/*
 * Obtains the app instance id from the remote service and publishes it through a shared
 * AtomicReference under that reference's monitor, notifying waiters in finally on every exit.
 * Consent for ANALYTICS_STORAGE is checked first. When it is not granted, null is passed to OooOoo
 * and to OooO0oO.OooO0O0, the reference is set to null, and the service is never contacted. A
 * non-null id from the service goes to the same two methods.
 */
package com.google.android.gms.measurement.internal;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public final class oOOO0OO0 implements Runnable {

    public final zzq OooOOo;
    public final AtomicReference OooOOo0;
    public final i OooOOoo;

    public oOOO0OO0(i measurement, AtomicReference reference, zzq appMetadata) {
        this.OooOOoo = measurement;
        this.OooOOo0 = reference;
        this.OooOOo = appMetadata;
    }

    @Override
    public final void run() {
        synchronized (this.OooOOo0) {
            try {
                String appInstanceId;
                // Checked before contacting the service, so a denial never reaches the remote
                // call.
                if (!this.OooOOoo.OooO00o.Oooo000().OooOOOo().OooO(zzah.ANALYTICS_STORAGE)) {
                    this.OooOOoo.OooO00o.OooOOoo().OooOo().OooO00o("Analytics storage consent denied; will not get app instance id");
                    this.OooOOoo.OooO00o.Oooo0().OooOoo(null);
                    this.OooOOoo.OooO00o.Oooo000().OooO0oO.OooO0O0(null);
                    // Only the consent path sets null explicitly; the missing-service and
                    // RemoteException paths leave the reference unchanged.
                    this.OooOOo0.set(null);
                    return;
                }
                o0O0oo0o service = i.Oooo00o(this.OooOOoo);
                if (service == null) {
                    this.OooOOoo.OooO00o.OooOOoo().OooOOo0().OooO00o("Failed to get app instance id");
                    return;
                }
                o0OoOo0.o00Ooo_2.OooOO0o(OooOOo);
                this.OooOOo0.set(service.o00Ooo(OooOOo));
                appInstanceId = (String) this.OooOOo0.get();
                // A null id from the service is still stored in the reference but is not passed to
                // the two update methods.
                if (appInstanceId != null) {
                    this.OooOOoo.OooO00o.Oooo0().OooOoo(appInstanceId);
                    this.OooOOoo.OooO00o.Oooo000().OooO0oO.OooO0O0(appInstanceId);
                }
                i.Oooo0oO(this.OooOOoo);
            } catch (RemoteException e) {
                this.OooOOoo.OooO00o.OooOOoo().OooOOo0().OooO0O0("Failed to get app instance id", e);
            } finally {
                this.OooOOo0.notify();
            }
        }
    }
}
