/*
 * Stateless supplier exposed as INSTANCE that boxes d4.OooOOOO() as a Long, after touching
 * ValueTypes.INIT_FLAG to initialize ValueTypes if needed.
 */
package com.google.android.gms.measurement.internal;

import com.google.android.gms.internal.measurement.d4;

public final class FlagSupplier6 implements Supplier {
    public static final FlagSupplier6 INSTANCE = new FlagSupplier6();

    @Override
    public final Object get() {
        Flag flag = ValueTypes.INIT_FLAG;
        return Long.valueOf(d4.OooOOOO());
    }
}
