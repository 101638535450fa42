/*
 * Stateless supplier exposed as INSTANCE that casts o2.OooO0Oo() to int and boxes it as an
 * Integer, after first touching ValueTypes.INIT_FLAG.
 */
package com.google.android.gms.measurement.internal;

import com.google.android.gms.internal.measurement.o2;

public final class FlagSupplier3 implements Supplier {
    public static final FlagSupplier3 INSTANCE = new FlagSupplier3();

    @Override
    public final Object get() {
        Flag flag = ValueTypes.INIT_FLAG;
        return Integer.valueOf((int) o2.OooO0Oo());
    }
}
