/*
 * Callable that builds a new b5 from the source's OooOO0O field on each call, so each caller gets
 * a fresh object.
 */
package com.google.android.gms.measurement.internal;

import com.google.android.gms.internal.measurement.b5;

import java.util.concurrent.Callable;

public final class ooo0Oo0 implements Callable {
    public final oO00000o OooO00o;

    public ooo0Oo0(oO00000o appMetadataSource) {
        this.OooO00o = appMetadataSource;
    }

    @Override
    public final Object call() {
        return new b5(this.OooO00o.OooOO0O);
    }
}
