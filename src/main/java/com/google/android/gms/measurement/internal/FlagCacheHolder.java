/*
 * Global FlagCache slot; while it is null, Flag.getValue never calls suppliers.
 */
package com.google.android.gms.measurement.internal;

public final class FlagCacheHolder {
    public static FlagCache cache;
}
