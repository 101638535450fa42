/*
 * Task queued by o0oO0Ooo.OooO0O0 as its fallback, registering the stored o0O000O wrapper with the
 * service on the executor thread.
 */
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import common.internal.Preconditions;

public final class o0oOOo extends o0O0000O {
    public final o0oO0Ooo OooOo0O;
    public final o0O000O OooOo0;

    public o0oOOo(o0oO0Ooo measurement, o0O000O listener) {
        super(measurement, true);
        this.OooOo0O = measurement;
        this.OooOo0 = listener;
    }

    @Override
    public final void OooO00o() throws RemoteException {
        // checkNotNull throws if the service handle is still null when the task runs.
        o00_2 service = Preconditions.checkNotNull(o0oO0Ooo.OooOoOO(this.OooOo0O));
        service.registerOnMeasurementEventListener(this.OooOo0);
    }
}
