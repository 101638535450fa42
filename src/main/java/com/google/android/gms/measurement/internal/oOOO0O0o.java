/*
 * Asks the remote service to reset data for the given app metadata, logging and stopping if no
 * service is available.
 */
package com.google.android.gms.measurement.internal;

import android.os.RemoteException;

public final class oOOO0O0o implements Runnable {

    public final zzq OooOOo0;
    public final i OooOOo;

    public oOOO0O0o(i measurement, zzq appMetadata) {
        this.OooOOo = measurement;
        this.OooOOo0 = appMetadata;
    }

    @Override
    public final void run() {
        o0O0oo0o service = i.Oooo00o(this.OooOOo);
        if (service == null) {
            this.OooOOo.OooO00o.OooOOoo().OooOOo0().OooO00o("Failed to reset data on the service: not connected to service");
            return;
        }
        try {
            o0OoOo0.o00Ooo_2.OooOO0o(OooOOo0);
            service.o000o0O0(OooOOo0);
        } catch (RemoteException e) {
            this.OooOOo.OooO00o.OooOOoo().OooOOo0().OooO0O0("Failed to reset data on the service: remote exception", e);
        }
        // Sits after the try, so it is reached even when the reset call throws RemoteException,
        // unlike the early return when no service exists.
        i.Oooo0oO(OooOOo);
    }
}
