package com.google.android.gms.measurement.internal;

import com.google.android.gms.internal.measurement.j4;

/**
 * Singleton supplier that returns the object from j4.
 */
public final class ServiceFactorySupplierJ4 implements o0O00OO {
    public static final ServiceFactorySupplierJ4 INSTANCE = new ServiceFactorySupplierJ4();

    @Override
    public final Object zza() {
        // The value is unused; only the static field read remains.
        o0O00o00 flags = o0O00oO0.OooO0OO;
        // The static field read above happens before this call.
        return j4.OooO0Oo();
    }
}
