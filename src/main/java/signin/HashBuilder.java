/*
 * Accumulates a hash code by folding each value into a running int, multiplying by PRIME before
 * adding the value's contribution. Each append returns the builder so calls chain, and getHash
 * reads the current total.
 */
package signin;

import annotations.PublicApi;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.compat.SkipMarker;

@PublicApi
public class HashBuilder {

    @SkipMarker
    public static int PRIME = 31;

    /**
     * Seed 1. With PRIME 31, append(null) gives 31*1+0 = 31, then appendBoolean(true) gives
     * 31*31+1 = 962. Overflow wraps silently.
     */
    public int hash = 1;

    @PublicApi
    @NonNull
    public HashBuilder append(@Nullable Object value) {
        hash = PRIME * hash + ((value == null) ? 0 : value.hashCode());

        return this;
    }

    @PublicApi
    public int getHash() {
        return hash;
    }

    @NonNull
    public final HashBuilder appendBoolean(boolean value) {
        hash = PRIME * hash + ((value) ? 1 : 0);

        return this;
    }
}
