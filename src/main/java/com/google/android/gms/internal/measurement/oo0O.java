/*
 * Remote task that asks the service for the current screen name and passes it to a result holder.
 * It can also complete that holder with null.
 */
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

public final class oo0O extends o0O0000O {
    public final o0oO0Ooo OooOo0O;
    public final o000O0O0_2 OooOo0;

    public oo0O(o0oO0Ooo apiService, o000O0O0_2 resultHolder) {
        super(apiService, true);
        OooOo0O = apiService;
        OooOo0 = resultHolder;
    }

    @Override
    public final void OooO00o() throws RemoteException {
        // The remote call receives the holder and may throw RemoteException.
        o0OoOo0.o00Ooo_2.OooOO0o(o0oO0Ooo.OooOoOO(OooOo0O)).getCurrentScreenName(OooOo0);
    }

    @Override
    public final void OooO0O0() {
        // Completes the holder with null instead of a remote answer.
        OooOo0.OooOOo0(null);
    }
}
