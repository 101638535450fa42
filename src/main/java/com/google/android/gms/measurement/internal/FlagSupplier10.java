/*
 * Stateless supplier exposed as INSTANCE that returns d4.OooOO0() unchanged; reading
 * ValueTypes.INIT_FLAG first initializes ValueTypes if still pending.
 */
package com.google.android.gms.measurement.internal;

import com.google.android.gms.internal.measurement.d4;

public final class FlagSupplier10 implements Supplier {
    public static final FlagSupplier10 INSTANCE = new FlagSupplier10();

    @Override
    public final Object get() {
        Flag flag = ValueTypes.INIT_FLAG;
        return d4.OooOO0();
    }
}
