/*
 * Stateless supplier exposed as INSTANCE that boxes h3.OooO0OO() as a Long, after reading
 * ValueTypes.INIT_FLAG so that ValueTypes is initialized.
 */
package com.google.android.gms.measurement.internal;

import com.google.android.gms.internal.measurement.h3;

public final class FlagSupplier16 implements Supplier {
    public static final FlagSupplier16 INSTANCE = new FlagSupplier16();

    @Override
    public final Object get() {
        Flag flag = ValueTypes.INIT_FLAG;
        return Long.valueOf(h3.OooO0OO());
    }
}
