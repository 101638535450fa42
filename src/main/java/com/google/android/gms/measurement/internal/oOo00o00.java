/*
 * Calls the static oOO00O0.OooooOO with the stored controller, the stored Boolean, which may be
 * null, and true.
 */
package com.google.android.gms.measurement.internal;

public final class oOo00o00 implements Runnable {

    public final Boolean OooOOo0;
    public final oOO00O0 OooOOo;

    public oOo00o00(oOO00O0 controller, Boolean enabled) {
        this.OooOOo = controller;
        this.OooOOo0 = enabled;
    }

    @Override
    public final void run() {
        oOO00O0.OooooOO(OooOOo, this.OooOOo0, true);
    }
}
