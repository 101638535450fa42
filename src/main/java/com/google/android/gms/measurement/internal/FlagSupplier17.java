/*
 * Stateless supplier exposed as INSTANCE that narrows o2.Oooo0OO() with an int cast into an
 * Integer, after first reading ValueTypes.INIT_FLAG.
 */
package com.google.android.gms.measurement.internal;

import com.google.android.gms.internal.measurement.o2;

public final class FlagSupplier17 implements Supplier {
    public static final FlagSupplier17 INSTANCE = new FlagSupplier17();

    @Override
    public final Object get() {
        Flag flag = ValueTypes.INIT_FLAG;
        return Integer.valueOf((int) o2.Oooo0OO());
    }
}
