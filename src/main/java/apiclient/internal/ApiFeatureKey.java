/*
 * Pairs an ApiKey with a Feature into a value usable as a map or set key. Equality and hash both
 * come from those two fields through ObjectHelper, so two instances with equal key and feature are
 * interchangeable. The third constructor argument is not stored.
 */
package apiclient.internal;

import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;

import common.internal.ObjectHelper;

public final class ApiFeatureKey
{
    public final ApiKey<?> apiKey;
    public final Feature feature;
    
    public ApiFeatureKey(final ApiKey apiKey, final Feature feature, final EmptyMarker marker) {
        this.apiKey = apiKey;
        this.feature = feature;
    }
    
    public static Feature getFeature(final ApiFeatureKey key) {
        return key.feature;
    }
    
    public static ApiKey getApiKey(final ApiFeatureKey key) {
        return key.apiKey;
    }
    
    @Override
    public final boolean equals(@Nullable final Object o) {
        // Any object that is not an ApiFeatureKey, including null, gives false; otherwise both
        // apiKey and feature must be equal.
        if (o != null && o instanceof ApiFeatureKey) {
            final ApiFeatureKey apiFeatureKey = (ApiFeatureKey)o;
            if (ObjectHelper.objectsEqual((Object)this.apiKey, (Object)apiFeatureKey.apiKey) && ObjectHelper.objectsEqual((Object)this.feature, (Object)apiFeatureKey.feature)) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // The hash is built from the same two fields that equals compares, so equal keys always
        // give equal hashes.
        return ObjectHelper.hashObjects(this.apiKey, this.feature);
    }
    
    @Override
    public final String toString() {
        return ObjectHelper.toStringHelper(this).add("key", this.apiKey).add("feature", this.feature).toString();
    }
}
