/*
 * Overrides OooO0OO to call OooO0o on the stored i instance, then, when OooOoO returns true, log
 * inactivity and call OoooO00.
 */
package com.google.android.gms.measurement.internal;

public final class oOOo0O00 extends o000oOoO_2 {

    public final i OooO0o0;

    public oOOo0O00(i measurement, oO00o00 context) {
        super(context);
        this.OooO0o0 = measurement;
    }

    @Override
    public final void OooO0OO() {
        this.OooO0o0.OooO0o();
        if (this.OooO0o0.OooOoO()) {
            this.OooO0o0.OooO00o.OooOOoo().OooOo0O().OooO00o("Inactivity, disconnecting from the service");
            this.OooO0o0.OoooO00();
        }
    }
}
