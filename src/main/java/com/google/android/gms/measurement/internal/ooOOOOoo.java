/*
 * Runnable that calls OooO0Oo on the object returned by oO00Oo0.o0000OOO, then passes the stored
 * zzac to one of two methods on that object.
 */
package com.google.android.gms.measurement.internal;

public final class ooOOOOoo implements Runnable {
    public final oO00Oo0 OooOOo;
    public final zzac OooOOo0;

    public ooOOOOoo(oO00Oo0 measurementServiceImpl, zzac conditionalEvent) {
        this.OooOOo = measurementServiceImpl;
        this.OooOOo0 = conditionalEvent;
    }

    @Override
    public final void run() {
        oO00Oo0.o0000OOO(this.OooOOo).OooO0Oo();
        // A null from o0000OOO() on the event's OooOOoo field selects OooOOo; any non-null value
        // selects OooOoO0.
        if (this.OooOOo0.OooOOoo.o0000OOO() == null) {
            oO00Oo0.o0000OOO(this.OooOOo).OooOOo(this.OooOOo0);
        } else {
            oO00Oo0.o0000OOO(this.OooOOo).OooOoO0(this.OooOOo0);
        }
    }
}
