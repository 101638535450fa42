/*
 * Holds one named flag with a default value, an optional supplier and a cached value. getValue
 * returns a non-null argument as given, and falls back to the default when no FlagCache is
 * installed. On the main thread it returns the cached value, or the default if nothing is cached.
 * Elsewhere it refreshes every flag's cache and then reads its own supplier again.
 */
package com.google.android.gms.measurement.internal;

import androidx.annotation.GuardedBy;

import java.util.List;

@MeasurementAnnotations.Internal
public final class Flag {
    public static final Object CACHING_LOCK = new Object();
    public final Object defaultValue;
    @GuardedBy("cachingLock")
    public volatile Object cachedValue = null;
    public final Object overrideLock = new Object();
    public final String name;
    @GuardedBy("overrideLock")
    public volatile Object overrideValue = null;

    public final Supplier supplier;
    public final Object testDefault;

    public Flag(String str, Object obj, Object obj2, Supplier supplier, MeasurementHolder measurementHolder) {
        this.name = str;
        this.defaultValue = obj;
        this.testDefault = obj2;
        this.supplier = supplier;
    }

    public final Object getValue(Object obj) {
        synchronized (this.overrideLock) {
        }
        if (obj != null) {
            return obj;
        }
        if (FlagCacheHolder.cache == null) {
            return this.defaultValue;
        }
        // On the main thread only the cache is read, so no supplier runs there.
        synchronized (CACHING_LOCK) {
            if (FlagCache.isMainThread()) {
                return this.cachedValue == null ? this.defaultValue : this.cachedValue;
            }
        }
        // Refresh the cached values of all flags before reading this one.
        try {
            for (Flag flag : (List<Flag>) ValueTypes.getAllFlags()) {
                if (FlagCache.isMainThread()) {
                    throw new IllegalStateException("Refreshing flag cache must be done on a worker thread.");
                }
                Object obj2 = null;
                try {
                    Supplier flagSupplier = flag.supplier;
                    if (flagSupplier != null) {
                        obj2 = flagSupplier.get();
                    }
                } catch (IllegalStateException ignored) {
                }
                synchronized (CACHING_LOCK) {
                    flag.cachedValue = obj2;
                }
            }
        } catch (SecurityException ignored) {
        }
        Supplier supplier2 = this.supplier;
        if (supplier2 == null) {
            return this.defaultValue;
        }
        // The result comes from a second call to this supplier, not from the value just cached.
        try {
            return supplier2.get();
        } catch (SecurityException ignored) {
            return this.defaultValue;
        } catch (IllegalStateException ignored) {
            return this.defaultValue;
        }
    }

    public final String getName() {
        return this.name;
    }
}
