/*
 * A finished batch's result, holding the batch status plus the child pending results in the order
 * they were added. Callers redeem a BatchResultToken to get one child's result.
 */
package app.result;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;

import common.internal.Preconditions;

public final class BatchResult implements Result {
    public final Status status;
    public final PendingResult<?>[] results;

    public BatchResult(Status status, PendingResult<?>[] pendingResultArr) {
        this.status = status;
        this.results = pendingResultArr;
    }

    @NonNull
    public final <R extends Result> R takeResult(@NonNull BatchResultToken<R> batchResultToken) {
        // Only the index is checked against the array length.
        Preconditions.checkArgument(batchResultToken.index < this.results.length, "The result token does not belong to this batch");
        // A zero timeout fetches the child's result without waiting, since the batch completes
        // only after its children.
        return (R) this.results[batchResultToken.index].awaitWithTimeout(0, TimeUnit.MILLISECONDS);
    }

    @Override
    @NonNull
    public final Status getStatus() {
        return this.status;
    }
}
