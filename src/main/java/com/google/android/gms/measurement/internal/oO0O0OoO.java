/*
 * When run, asks the static oO00Oo0.o0000OOO for the object tied to the captured controller, calls
 * OooO0Oo on it, and then passes the captured request to OooOo0O.
 */
package com.google.android.gms.measurement.internal;

public final class oO0O0OoO implements Runnable {
    public final zzq OooOOo0;

    public final oO00Oo0 OooOOo;

    public oO0O0OoO(oO00Oo0 controller, zzq request) {
        this.OooOOo = controller;
        this.OooOOo0 = request;
    }

    @Override
    public final void run() {
        oO00Oo0.o0000OOO(this.OooOOo).OooO0Oo();
        oO00Oo0.o0000OOO(this.OooOOo).OooOo0O(this.OooOOo0);
    }
}
