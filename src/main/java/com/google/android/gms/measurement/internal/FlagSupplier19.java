/*
 * Stateless supplier exposed as INSTANCE that returns o2.OooOooO() unchanged, after reading
 * ValueTypes.INIT_FLAG to initialize ValueTypes if needed.
 */
package com.google.android.gms.measurement.internal;

import com.google.android.gms.internal.measurement.o2;

public final class FlagSupplier19 implements Supplier {
    public static final FlagSupplier19 INSTANCE = new FlagSupplier19();

    @Override
    public final Object get() {
        Flag flag = ValueTypes.INIT_FLAG;
        return o2.OooOooO();
    }
}
