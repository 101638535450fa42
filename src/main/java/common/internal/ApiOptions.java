/*
 * Immutable option set carrying one optional API name, built through Builder or the constructor,
 * and shared as NO_OPTIONS when no name is given. toBundle turns the name into a Bundle. Equality
 * and hashing depend only on that name, so two instances with the same name, or both with none,
 * are interchangeable.
 */
package common.internal;

import annotations.PublicApi;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

@PublicApi
public class ApiOptions implements com.google.android.gms.common.api.OooO00o_2.OooO0o_2.OooOO0_2 {

    @NonNull
    public static final ApiOptions NO_OPTIONS = builder().build();

    @Nullable
    public final String apiName;

    public ApiOptions(@Nullable String apiName) {
        this.apiName = apiName;
    }

    /** Returns a new instance of a Builder. */
    @PublicApi
    @NonNull
    public static Builder builder() {
        return new Builder();
    }

    @PublicApi
    public static class Builder {

        @Nullable public String apiName;

        @PublicApi
        @NonNull
        public ApiOptions build() {
            return new ApiOptions(this.apiName);
        }

        @PublicApi
        @NonNull
        public Builder setApiName(@Nullable String apiName) {
            this.apiName = apiName;
            return this;
        }
    }

    @NonNull
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        String str = this.apiName;
        // A null name adds no "api" key at all rather than storing a null value, so readers should
        // check whether the key is present.
        if (str != null) {
            bundle.putString("api", str);
        }
        return bundle;
    }

    @Override
    public final boolean equals(@Nullable Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ApiOptions)) {
            return false;
        }
        ApiOptions apiOptions = (ApiOptions) o;
        // Compares only the name, matching hashCode, which hashes that same single field.
        return ObjectHelper.objectsEqual(this.apiName, apiOptions.apiName);
    }

    @Override
    public final int hashCode() {
        return ObjectHelper.hashObjects(this.apiName);
    }
}
