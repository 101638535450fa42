/*
 * Runs Oooo0o0 on the event and metadata, then passes the zzaw it returns, not the original event,
 * to o00O0 with the same metadata.
 */
package com.google.android.gms.measurement.internal;

public final class oOo00OO0 implements Runnable {

    public final zzaw OooOOo0;
    public final zzq OooOOo;
    public final oO00Oo0 OooOOoo;

    public oOo00OO0(oO00Oo0 processor, zzaw event, zzq appMetadata) {
        this.OooOOoo = processor;
        this.OooOOo0 = event;
        this.OooOOo = appMetadata;
    }

    @Override
    public final void run() {
        zzaw validatedEvent = OooOOoo.Oooo0o0(OooOOo0, OooOOo);
        OooOOoo.o00O0(validatedEvent, OooOOo);
    }
}
