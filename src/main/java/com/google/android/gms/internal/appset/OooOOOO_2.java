/*
 * Runnable that reads a timestamp from its owner through OooO0O0. If that value is not -1 and is
 * already in the past, it calls OooOo00_2.OooO0o with a value taken from the owner.
 */
package com.google.android.gms.internal.appset;

public final class OooOOOO_2 implements Runnable {
    public final OooOo00_2 OooOOo0;

    public OooOOOO_2(OooOo00_2 owner, OooOOO_2 delegate) {
        this.OooOOo0 = owner;

    }
    @Override
    public final void run() {
        long j = OooOOo0.OooO0O0();
        if (j != -1 && compat.CreateAction.getInstance().currentTimeMillis() > j) {
           OooOo00_2.OooO0o(OooOo00_2.OooO0OO(OooOOo0));
        }
    }
}
