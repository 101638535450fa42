/*
 * Reports the current screen to the remote service, sending three of its fields along with the
 * app's package name; a missing service or a RemoteException is only logged.
 */
package com.google.android.gms.measurement.internal;

import android.os.RemoteException;

public final class oOOOOo0O implements Runnable {

    public final oOO0O0O0 OooOOo0;
    public final i OooOOo;

    public oOOOOo0O(i measurement, oOO0O0O0 screen) {
        this.OooOOo = measurement;
        this.OooOOo0 = screen;
    }

    @Override
    public final void run() {
        o0O0oo0o service = i.Oooo00o(this.OooOOo);
        if (service == null) {
            this.OooOOo.OooO00o.OooOOoo().OooOOo0().OooO00o("Failed to send current screen to service");
            return;
        }
        try {
            // A null screen is sent as 0 and two nulls, with the package name still included, so
            // the service always receives the package.
            if (this.OooOOo0 == null) {
                service.o0000ooO(0, null, null, this.OooOOo.OooO00o.OooO0O0().getPackageName());
            } else {
                service.o0000ooO(this.OooOOo0.OooO0OO, this.OooOOo0.OooO00o, this.OooOOo0.OooO0O0, this.OooOOo.OooO00o.OooO0O0().getPackageName());
            }
            // Reached only when the remote call succeeds; a RemoteException is logged and skips
            // it.
            i.Oooo0oO(this.OooOOo);
        } catch (RemoteException e) {
            this.OooOOo.OooO00o.OooOOoo().OooOOo0().OooO0O0("Failed to send current screen to the service", e);
        }

    }
}
