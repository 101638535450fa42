package com.google.android.gms.measurement.internal;

import com.google.android.gms.internal.measurement.d4;

/**
 * Singleton supplier that returns the object from d4.
 */
public final class ServiceFactorySupplierD4 implements o0O00OO {
    public static final ServiceFactorySupplierD4 INSTANCE = new ServiceFactorySupplierD4();

    @Override
    public final Object zza() {
        // The value is unused; only the static field read remains.
        o0O00o00 flags = o0O00oO0.OooO0OO;
        // The static field read above happens before this call.
        return d4.OooO();
    }
}
