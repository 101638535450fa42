/*
 * A Callable whose call builds a new b2 labeled "internal.remoteConfig" around a fresh oO00000
 * made from the captured source and package name. Each call creates new objects rather than
 * reusing earlier ones.
 */
package com.google.android.gms.measurement.internal;

import com.google.android.gms.internal.measurement.b2;

import java.util.concurrent.Callable;

public final class oO0Oo implements Callable {
    public final String OooO0O0;

    public final oO00000o OooO00o;

    public oO0Oo(oO00000o source, String packageName) {
        this.OooO00o = source;
        this.OooO0O0 = packageName;
    }

    @Override
    public final Object call() {
        oO00000o source = this.OooO00o;
        String packageName = this.OooO0O0;
        return new b2("internal.remoteConfig", new oO00000(source, packageName));
    }
}
