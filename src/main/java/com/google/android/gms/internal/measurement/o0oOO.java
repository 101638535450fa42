/*
 * Queued task that hands the enabled flag to the service's setDataCollectionEnabled on the
 * executor thread; o0oO0Ooo.OooO0oo creates it.
 */
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

import common.internal.Preconditions;

public final class o0oOO extends o0O0000O {
    public final o0oO0Ooo OooOo0O;
    public final boolean OooOo0;

    public o0oOO(o0oO0Ooo measurement, boolean enabled) {
        super(measurement, true);
        this.OooOo0O = measurement;
        this.OooOo0 = enabled;
    }

    @Override
    public final void OooO00o() throws RemoteException {
        // checkNotNull throws if the service handle is still null when the task runs.
        o00_2 service = Preconditions.checkNotNull(o0oO0Ooo.OooOoOO(this.OooOo0O));
        service.setDataCollectionEnabled(this.OooOo0);
    }
}
