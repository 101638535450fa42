/*
 * Subclass of o000oOoO_2 whose OooO0OO callback only writes a fixed warning, through the helper's
 * logger, that queued tasks have waited a long time.
 */
package com.google.android.gms.measurement.internal;

public final class oo000000 extends o000oOoO_2 {
    public final i OooO0o0;

    public oo000000(i measurementHelper, oO00o00 measurementContext) {
        super(measurementContext);
        this.OooO0o0 = measurementHelper;
    }

    @Override
    public final void OooO0OO() {
        this.OooO0o0.OooO00o.OooOOoo().OooOo0o().OooO00o("Tasks have been queued for a long time");
    }
}
