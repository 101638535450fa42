/*
 * Fetches all user properties from the remote service and publishes the result through a shared
 * AtomicReference that a caller may wait on. The whole of run holds the reference's monitor, and
 * finally calls notify on it. A waiter synchronized on the same object is therefore woken on
 * success, on a missing service and on a RemoteException alike.
 */
package com.google.android.gms.measurement.internal;

import android.os.RemoteException;

import java.util.concurrent.atomic.AtomicReference;

public final class oOOO00o0 implements Runnable {

    public final boolean OooOOoo;
    public final zzq OooOOo;
    public final AtomicReference OooOOo0;
    public final i OooOo00;

    public oOOO00o0(i measurement, AtomicReference reference, zzq appMetadata, boolean includeInternal) {
        this.OooOo00 = measurement;
        this.OooOOo0 = reference;
        this.OooOOo = appMetadata;
        this.OooOOoo = includeInternal;
    }

    @Override
    public final void run() {
        // Holding the monitor is required for notify; without it, notify throws
        // IllegalMonitorStateException.
        synchronized (this.OooOOo0) {
            try {
                o0O0oo0o service = i.Oooo00o(this.OooOo00);
                if (service == null) {
                    this.OooOo00.OooO00o.OooOOoo().OooOOo0().OooO00o("Failed to get all user properties; not connected to service");
                    return;
                }
                o0OoOo0.o00Ooo_2.OooOO0o(OooOOo);
                // Only this success path sets the reference, so on the failure paths a waiter sees
                // whatever value it held before.
                OooOOo0.set(service.Oooooo0(OooOOo, this.OooOOoo));
                i.Oooo0oO(this.OooOo00);
            } catch (RemoteException e) {
                this.OooOo00.OooO00o.OooOOoo().OooOOo0().OooO0O0("Failed to get all user properties; remote exception", e);
            } finally {
                this.OooOOo0.notify();
            }
        }
    }
}
