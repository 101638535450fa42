/*
 * Static factories for pending results that are already settled. Each factory validates its
 * argument, builds a pending result, and sets or cancels it before returning.
 */
package app.result;

import apiclient.internal.PendingResultWrapper;
import apiclient.internal.StatusPendingResult;

import android.os.Looper;

import androidx.annotation.NonNull;

import annotations.PublicApi;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;

import common.internal.Preconditions;

public final class PendingResults {
    @PublicApi
    public PendingResults() {
    }

    @NonNull
    public static PendingResult<Status> createPending() {
        StatusPendingResult statusPendingResult = new StatusPendingResult(Looper.getMainLooper());
        // The returned result is already canceled, not left waiting.
        statusPendingResult.cancel();
        return statusPendingResult;
    }

    @PublicApi
    @NonNull
    public static <R extends Result> PendingResult<R> immediateFailure(@NonNull R r, @NonNull GoogleApiClient client) {
        Preconditions.checkNotNull(r, "Result must not be null");
        // true ^ x is !x, so a result whose status is success is rejected.
        Preconditions.checkArgument(true ^ r.getStatus().isSuccess(), "Status code must not be SUCCESS");
        // StaticResult answers any failed-result request with this same r.
        StaticResult staticResult = new StaticResult(client, r);
        staticResult.setResult(r);
        return staticResult;
    }

    @PublicApi
    @NonNull
    public static <R extends Result> TypedPendingResult<R> immediateTypedResult(@NonNull R r) {
        Preconditions.checkNotNull(r, "Result must not be null");
        // No client is bound here. FailingPendingResult refuses to build failed results, so only
        // the result set on the next line can ever be delivered.
        FailingPendingResult failingPendingResult = new FailingPendingResult(null);
        failingPendingResult.setResult(r);
        // Wrapping adds the TypedPendingResult methods getResult and isDone.
        return new PendingResultWrapper(failingPendingResult);
    }

    @PublicApi
    @NonNull
    public static PendingResult<Status> immediateStatus(@NonNull Status status) {
        Preconditions.checkNotNull(status, "Result must not be null");
        // Unlike the client variant below, this one is bound to the main looper.
        StatusPendingResult statusPendingResult = new StatusPendingResult(Looper.getMainLooper());
        statusPendingResult.setResult(status);
        return statusPendingResult;
    }

    @PublicApi
    @NonNull
    public static <R extends Result> TypedPendingResult<R> immediateTypedResultWithClient(@NonNull R r, @NonNull GoogleApiClient client) {
        Preconditions.checkNotNull(r, "Result must not be null");
        // Same as immediateTypedResult but bound to the given client.
        FailingPendingResult failingPendingResult = new FailingPendingResult(client);
        failingPendingResult.setResult(r);
        return new PendingResultWrapper(failingPendingResult);
    }

    @PublicApi
    @NonNull
    public static PendingResult<Status> immediateStatusWithClient(@NonNull Status status, @NonNull GoogleApiClient client) {
        Preconditions.checkNotNull(status, "Result must not be null");
        StatusPendingResult statusPendingResult = new StatusPendingResult(client);
        statusPendingResult.setResult(status);
        return statusPendingResult;
    }

    @NonNull
    public static <R extends Result> PendingResult<R> immediateCanceled(@NonNull R r) {
        Preconditions.checkNotNull(r, "Result must not be null");
        // The check's message names this code CommonStatusCodes.CANCELED.
        Preconditions.checkArgument(r.getStatus().getStatusCode() == 16, "Status code must be CommonStatusCodes.CANCELED");
        ConstantResult constantResult = new ConstantResult(r);
        // ConstantResult hands back r when a failed result is requested with r's own status code,
        // so canceling yields r itself.
        constantResult.cancel();
        return constantResult;
    }
}
