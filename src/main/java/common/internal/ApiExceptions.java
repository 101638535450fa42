/*
 * Converts a Status into an exception, choosing the resolvable subclass when the status carries a
 * resolution.
 */
package common.internal;

import annotations.PublicApi;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;

@PublicApi
public class ApiExceptions
{
    @PublicApi
    @NonNull
    public static ApiException fromStatus(@NonNull final Status status) {
        // A status with a resolution yields ResolvableApiException, so callers can catch that
        // subtype separately; anything else becomes a plain ApiException.
        if (status.hasResolution()) {
            return new ResolvableApiException(status);
        }
        return new ApiException(status);
    }
}
