/*
 * Remote task that installs an event interceptor on the service object obtained from the stored
 * API service.
 */
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

public final class oo00oO extends o0O0000O {
    public final o0oO0Ooo OooOo0O;
    public final o0O000 OooOo0;

    public oo00oO(o0oO0Ooo apiService, o0O000 interceptor) {
        // Both references are also kept in this class because OooO00o needs them.
        super(apiService, true);
        OooOo0O = apiService;
        OooOo0 = interceptor;
    }

    @Override
    public final void OooO00o() throws RemoteException {
        // Resolves the remote interface for the stored service and makes a call on it, which can
        // throw RemoteException.
        o0OoOo0.o00Ooo_2.OooOO0o(o0oO0Ooo.OooOoOO(OooOo0O)).setEventInterceptor(OooOo0);
    }
}
