/*
 * Stateless supplier exposed as INSTANCE that wraps d4.OooOO0o() in a Long, after first touching
 * ValueTypes.INIT_FLAG to initialize ValueTypes if needed.
 */
package com.google.android.gms.measurement.internal;

import com.google.android.gms.internal.measurement.d4;

public final class FlagSupplier14 implements Supplier {
    public static final FlagSupplier14 INSTANCE = new FlagSupplier14();

    @Override
    public final Object get() {
        Flag flag = ValueTypes.INIT_FLAG;
        return Long.valueOf(d4.OooOO0o());
    }
}
