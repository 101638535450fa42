/*
 * Freezes one event's arguments at construction so they can be handed unchanged to the host's
 * OooOo0o later, on whichever thread executes this Runnable.
 */
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

public final class oO0O00oO implements Runnable {
    public final String OooOo;
    public final String OooOOo;
    public final String OooOOo0;
    public final long OooOOoo;
    public final Bundle OooOo00;
    public final boolean OooOo0O;
    public final boolean OooOo0;
    public final boolean OooOo0o;
    public final oOO00O0 OooOoO0;

    public oO0O00oO(oOO00O0 host, String origin, String eventName, long timestamp, Bundle params, boolean isInternal, boolean isRealtime, boolean isDefault, String appId) {
        this.OooOoO0 = host;
        this.OooOOo0 = origin;
        this.OooOOo = eventName;
        this.OooOOoo = timestamp;
        this.OooOo00 = params;
        this.OooOo0 = isInternal;
        this.OooOo0O = isRealtime;
        this.OooOo0o = isDefault;
        this.OooOo = appId;
    }

    @Override
    public final void run() {
        // Arguments go out in the constructor's own order, with the final String constructor
        // argument last; swapping any of the three boolean fields here would silently change which
        // flag the host receives.
        this.OooOoO0.OooOo0o(this.OooOOo0, this.OooOOo, this.OooOOoo, this.OooOo00, this.OooOo0, this.OooOo0O, this.OooOo0o, this.OooOo);
    }
}
