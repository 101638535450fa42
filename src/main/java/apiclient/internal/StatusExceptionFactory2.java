/*
 * Turns a Status into an Exception by delegating to ApiExceptions.fromStatus. It keeps no state,
 * so one instance can serve any number of calls.
 */
package apiclient.internal;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

import annotations.PublicApi;
import common.internal.ApiExceptions;

@PublicApi
public class StatusExceptionFactory2 implements StatusExceptionFactory
{
    @NonNull
    @Override
    public final Exception createException(@NonNull final Status status) {
        return ApiExceptions.fromStatus(status);
    }
}
