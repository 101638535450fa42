/*
 * Stateless supplier exposed as INSTANCE that returns j4.OooO0OO() unchanged; reading
 * ValueTypes.INIT_FLAG first initializes ValueTypes if still pending.
 */
package com.google.android.gms.measurement.internal;

import com.google.android.gms.internal.measurement.j4;

public final class FlagSupplier20 implements Supplier {
    public static final FlagSupplier20 INSTANCE = new FlagSupplier20();

    @Override
    public final Object get() {
        Flag flag = ValueTypes.INIT_FLAG;
        return j4.OooO0OO();
    }
}
