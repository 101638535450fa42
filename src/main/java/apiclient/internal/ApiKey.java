/*
 * Identifies an API operation by its api, options and scope so it can serve as a map or set key.
 * equals compares exactly those three fields, and hashCode returns a hash of the same three
 * computed once in the constructor.
 */
package apiclient.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.OooO00o_2;

import common.internal.ObjectHelper;

/**
 * Hash-compatible API operation key.
 */

public final class ApiKey<O extends OooO00o_2.OooO0o_2> {
    public final OooO00o_2<O> api;
    @Nullable
    public final String scope;
    @Nullable
    public final O options;
    public final int hash;

    public ApiKey(OooO00o_2<O> data, @Nullable O options2, @Nullable String scope) {
        this.api = data;
        this.options = options2;
        this.scope = scope;
        // Cached because every field is final. It must stay built from the same three fields that
        // equals compares, or equal keys could hash apart.
        this.hash = ObjectHelper.hashObjects(this.api, this.options, this.scope);
    }

    @NonNull
    public static <O extends OooO00o_2.OooO0o_2> ApiKey<O> create(@NonNull OooO00o_2<O> data, @Nullable O options2, @Nullable String scope) {
        return new ApiKey<>(data, options2, scope);
    }

    @NonNull
    public final String getApiName() {
        return this.api.OooO0Oo();
    }

    @Override
    public final boolean equals(@Nullable Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ApiKey)) {
            return false;
        }
        // The cast is to the raw type, so two keys whose type arguments differ are still equal
        // when their three fields match.
        ApiKey ApiKey = (ApiKey) obj;
        return ObjectHelper.objectsEqual(this.api, ApiKey.api)
                && ObjectHelper.objectsEqual(this.options, ApiKey.options)
                && ObjectHelper.objectsEqual(this.scope, ApiKey.scope);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
