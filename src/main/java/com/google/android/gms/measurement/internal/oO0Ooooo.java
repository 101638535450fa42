/*
 * Holds one oO0OoOO0 reference fixed at construction, with no other state or behavior.
 */
package com.google.android.gms.measurement.internal;

public final class oO0Ooooo {
    public final oO0OoOO0 OooO00o;

    public oO0Ooooo(oO0OoOO0 measurementContext) {
        this.OooO00o = measurementContext;
    }
}
