/*
 * Runnable that, when run, calls the static oOO.OooOo0O with the stored tracker and null.
 */
package com.google.android.gms.measurement.internal;

public final class ooooO0O0 implements Runnable {
    public final oOO OooOOo0;

    public ooooO0O0(oOO screenViewTracker) {
        this.OooOOo0 = screenViewTracker;
    }

    @Override
    public final void run() {
        oOO.OooOo0O(this.OooOOo0, null);
    }
}
