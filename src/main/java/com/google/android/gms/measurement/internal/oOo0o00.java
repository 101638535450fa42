/*
 * Sends one event and an app id to the remote service and receives a byte array. In finally, the
 * callback and that array are passed to Oooo0oO().Oooo00O on every exit.
 */
package com.google.android.gms.measurement.internal;

import android.os.RemoteException;

public final class oOo0o00 implements Runnable {

    public final zzaw OooOOo0;
    public final String OooOOo;
    public final com.google.android.gms.internal.measurement.o00oOoo_2 OooOOoo;
    public final i OooOo00;

    public oOo0o00(i measurement, zzaw event, String appId, com.google.android.gms.internal.measurement.o00oOoo_2 callback) {
        this.OooOo00 = measurement;
        this.OooOOo0 = event;
        this.OooOOo = appId;
        this.OooOOoo = callback;
    }

    @Override
    public final void run() {
        // Starts null so a missing service or a RemoteException still passes null in finally; with
        // no service connected, for example, Oooo00O receives null.
        byte[] bytes = null;
        try {
            o0O0oo0o service = i.Oooo00o(this.OooOo00);
            if (service == null) {
                this.OooOo00.OooO00o.OooOOoo().OooOOo0().OooO00o("Discarding data. Failed to send event to service to bundle");
                return;
            }
            bytes = service.OoooooO(this.OooOOo0, this.OooOOo);
            // Skipped when OoooooO throws, in which case bytes stays null.
            i.Oooo0oO(this.OooOo00);
        } catch (RemoteException e) {
            this.OooOo00.OooO00o.OooOOoo().OooOOo0().OooO0O0("Failed to send event to the service to bundle", e);
        } finally {
            this.OooOo00.OooO00o.Oooo0oO().Oooo00O(this.OooOOoo, bytes);
        }
    }
}
