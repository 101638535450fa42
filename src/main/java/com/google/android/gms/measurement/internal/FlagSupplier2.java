/*
 * Stateless supplier exposed as INSTANCE that boxes u2.OooO0o() as a Long, after first reading
 * ValueTypes.INIT_FLAG so that ValueTypes is initialized.
 */
package com.google.android.gms.measurement.internal;

import com.google.android.gms.internal.measurement.u2;

public final class FlagSupplier2 implements Supplier {
    public static final FlagSupplier2 INSTANCE = new FlagSupplier2();

    @Override
    public final Object get() {
        Flag flag = ValueTypes.INIT_FLAG;
        return Long.valueOf(u2.OooO0o());
    }
}
