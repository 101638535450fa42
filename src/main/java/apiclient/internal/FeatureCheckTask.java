/*
 * Extends ApiCallDispatcher with two per-client questions that subclasses answer: whether the task
 * applies to a given o00oO0o_2 client, and which Features it needs, where null is allowed.
 */
package apiclient.internal;

import androidx.annotation.Nullable;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.o00oO0o_2;

public abstract class FeatureCheckTask extends ApiCallDispatcher
{
    public FeatureCheckTask(final int n) {
        super(n);
    }
    
    public abstract boolean isApplicable(final o00oO0o_2<?> client);
    
    @Nullable
    public abstract Feature[] getRequiredFeatures(final o00oO0o_2<?> client);
}
