/*
 * Stateless supplier exposed as INSTANCE that returns d4.OooO0o0() unchanged, after reading
 * ValueTypes.INIT_FLAG, which initializes ValueTypes if that hasn't happened yet.
 */
package com.google.android.gms.measurement.internal;

import com.google.android.gms.internal.measurement.d4;

public final class FlagSupplier1 implements Supplier {
    public static final FlagSupplier1 INSTANCE = new FlagSupplier1();

    @Override
    public final Object get() {
        Flag flag = ValueTypes.INIT_FLAG;
        return d4.OooO0o0();
    }
}
