/*
 * When run, passes the captured oOo000o0 to the static oO0OoOO0.OooO0Oo, then calls OooOO0O with
 * that object's OooO0oO field, in that order.
 */
package com.google.android.gms.measurement.internal;

public final class oO0o0o implements Runnable {
    public final oOo000o0 OooOOo0;

    public final oO0OoOO0 OooOOo;

    public oO0o0o(oO0OoOO0 context, oOo000o0 bundle) {
        this.OooOOo = context;
        this.OooOOo0 = bundle;
    }

    @Override
    public final void run() {
        oO0OoOO0.OooO0Oo(this.OooOOo, this.OooOOo0);
        this.OooOOo.OooOO0O(this.OooOOo0.OooO0oO);
    }
}
