/*
 * Runnable that sends the stored zzq to the service returned by i.Oooo00o. If no service is
 * available it logs an error and returns early; a RemoteException from the call is logged rather
 * than propagated.
 */
package com.google.android.gms.measurement.internal;

import android.os.RemoteException;

public final class oo00 implements Runnable {
    public final i OooOOo;
    public final zzq OooOOo0;

    public oo00(i measurementHelper, zzq appMetadata) {
        this.OooOOo = measurementHelper;
        this.OooOOo0 = appMetadata;
    }

    @Override
    public final void run() {
        o0O0oo0o service = i.Oooo00o(this.OooOOo);
        if (service == null) {
            this.OooOOo.OooO00o.OooOOoo().OooOOo0().OooO00o("Failed to send measurementEnabled to service");
            return;
        }
        try {
            o0OoOo0.o00Ooo_2.OooOO0o(this.OooOOo0);
            service.OoooO0(this.OooOOo0);
            // Reached only when OoooO0 returned without throwing; a RemoteException skips this and
            // goes to the log below.
            i.Oooo0oO(this.OooOOo);
        } catch (RemoteException e) {
            this.OooOOo.OooO00o.OooOOoo().OooOOo0().OooO0O0("Failed to send measurementEnabled to the service", e);
        }
    }
}
