/*
 * Runnable that passes its stored boolean to OooOOO0 on the object that o0OO0.OooO00o returns for
 * the given service.
 */
package com.google.android.gms.measurement.internal;

public final class o0OO00o0 implements Runnable {
    public final o0OO0 OooOOo;
    public final boolean OooOOo0;

    public o0OO00o0(o0OO0 service, boolean z) {
        this.OooOOo = service;
        this.OooOOo0 = z;
    }

    @Override
    public final void run() {
        o0OO0.OooO00o(this.OooOOo).OooOOO0(this.OooOOo0);
    }
}
