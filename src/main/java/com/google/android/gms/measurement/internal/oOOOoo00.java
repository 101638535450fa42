/*
 * Notifies the remote service of an app launch, then calls OooOo00 on OooOoo() and passes a null
 * attribute through OooOOo0 with the same metadata. A missing service is logged as discarded data.
 */
package com.google.android.gms.measurement.internal;

import android.os.RemoteException;

public final class oOOOoo00 implements Runnable {

    public final zzq OooOOo0;
    public final i OooOOo;

    public oOOOoo00(i measurement, zzq appMetadata) {
        this.OooOOo = measurement;
        this.OooOOo0 = appMetadata;
    }

    @Override
    public final void run() {
        o0O0oo0o service = i.Oooo00o(this.OooOOo);
        if (service == null) {
            this.OooOOo.OooO00o.OooOOoo().OooOOo0().OooO00o("Discarding data. Failed to send app launch");
            return;
        }
        try {
            o0OoOo0.o00Ooo_2.OooOO0o(OooOOo0);
            service.o0000OoO(OooOOo0);
            // These follow-up steps run only after o0000OoO returns normally; a RemoteException
            // from it skips them and i.Oooo0oO.
            this.OooOOo.OooO00o.OooOoo().OooOo00();
            this.OooOOo.OooOOo0(service, null, OooOOo0);
            i.Oooo0oO(this.OooOOo);
        } catch (RemoteException e) {
            this.OooOOo.OooO00o.OooOOoo().OooOOo0().OooO0O0("Failed to send app launch to the service", e);
        }

    }
}
