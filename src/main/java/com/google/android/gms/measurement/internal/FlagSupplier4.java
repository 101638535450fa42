/*
 * Stateless supplier exposed as INSTANCE that boxes x2.OooO0OO() as a Long, after reading
 * ValueTypes.INIT_FLAG, which initializes ValueTypes if pending.
 */
package com.google.android.gms.measurement.internal;

import com.google.android.gms.internal.measurement.x2;

public final class FlagSupplier4 implements Supplier {
    public static final FlagSupplier4 INSTANCE = new FlagSupplier4();

    @Override
    public final Object get() {
        Flag flag = ValueTypes.INIT_FLAG;
        return Long.valueOf(x2.OooO0OO());
    }
}
