/*
 * Sends a Bundle of default event parameters, together with the app metadata, to the remote
 * service; a missing service or a RemoteException is only logged.
 */
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.RemoteException;

public final class oOOo0000 implements Runnable {

    public final zzq OooOOo0;
    public final Bundle OooOOo;
    public final i OooOOoo;

    public oOOo0000(i measurement, zzq appMetadata, Bundle params) {
        this.OooOOoo = measurement;
        this.OooOOo0 = appMetadata;
        this.OooOOo = params;
    }

    @Override
    public final void run() {
        o0O0oo0o service = i.Oooo00o(this.OooOOoo);
        if (service == null) {
            this.OooOOoo.OooO00o.OooOOoo().OooOOo0().OooO00o("Failed to send default event parameters to service");
            return;
        }
        try {
            o0OoOo0.o00Ooo_2.OooOO0o(OooOOo0);
            // The constructor stores the Bundle reference it was given, so the send uses whatever
            // that Bundle holds when run executes, not when the task was built.
            service.OoooOoO(OooOOo, OooOOo0);
        } catch (RemoteException e) {
            this.OooOOoo.OooO00o.OooOOoo().OooOOo0().OooO0O0("Failed to send default event parameters to service", e);
        }

    }
}
