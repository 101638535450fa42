/*
 * Stateless supplier exposed as INSTANCE that returns d4.OooOOO0() as is; reading
 * ValueTypes.INIT_FLAG first initializes ValueTypes if still pending.
 */
package com.google.android.gms.measurement.internal;

import com.google.android.gms.internal.measurement.d4;

public final class FlagSupplier15 implements Supplier {
    public static final FlagSupplier15 INSTANCE = new FlagSupplier15();

    @Override
    public final Object get() {
        Flag flag = ValueTypes.INIT_FLAG;
        return d4.OooOOO0();
    }
}
