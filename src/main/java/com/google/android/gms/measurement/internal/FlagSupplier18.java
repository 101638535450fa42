/*
 * Stateless supplier exposed as INSTANCE that boxes o2.OooO0oo() as a Long, after reading
 * ValueTypes.INIT_FLAG, which initializes ValueTypes if pending.
 */
package com.google.android.gms.measurement.internal;

import com.google.android.gms.internal.measurement.o2;

public final class FlagSupplier18 implements Supplier {
    public static final FlagSupplier18 INSTANCE = new FlagSupplier18();

    @Override
    public final Object get() {
        Flag flag = ValueTypes.INIT_FLAG;
        return Long.valueOf(o2.OooO0oo());
    }
}
