/*
 * Combines several pending results into one pending result that completes once every child has
 * reported. BatchBuilder gathers the children in order and hands each caller a token holding its
 * position. The constructor copies the children into an array and attaches a
 * BatchResultCallbackAdapter to each one. Those adapters count down pendingCount under the shared
 * lock and record whether any child was canceled or failed. When the count reaches zero they
 * either cancel the batch or set a BatchResult built over the same array.
 */
package app.result;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.ArrayList;
import java.util.List;

/**
 * Its result is available only after all children finish, unless the child list is empty or the
 * batch is canceled.
 */
public final class BatchPendingResult extends BasePendingResult<BatchResult> {
    /**
     * Starts at the number of children and is decremented once per child completion; the batch
     * settles when it reaches zero.
     */
    public int pendingCount;
    public final PendingResult[] pendingResults;
    /**
     * Set once any child completes with a status that is neither canceled nor success.
     */
    public boolean sawFailure;
    /**
     * Set once any child completes canceled; this outranks failures when the batch settles.
     */
    public boolean sawCanceled;
    /**
     * Shared by all adapters so the counter and the two flags change together.
     */
    public final Object lock = new Object();

    public static final class BatchBuilder {
        public GoogleApiClient client;
        public List<PendingResult<?>> pendingResults = new ArrayList();

        public BatchBuilder(@NonNull GoogleApiClient client) {
            this.client = client;
        }

        @NonNull
        public final <R extends Result> BatchResultToken<R> addPendingResult(@NonNull PendingResult<R> pendingResult) {
            // The token's index is the list size before the add, so the first child gets 0, the
            // second gets 1, and so on. This matches the array slot the constructor copies it
            // into.
            BatchResultToken<R> batchResultToken = new BatchResultToken<>(this.pendingResults.size());
            this.pendingResults.add(pendingResult);
            return batchResultToken;
        }

        @NonNull
        public final BatchPendingResult build() {
            return new BatchPendingResult(this.pendingResults, this.client, null);
        }
    }

    public BatchPendingResult(List<PendingResult<?>> list, GoogleApiClient client, EmptyBatchMarker emptyBatchMarker) {
        super(client);
        PendingResult[] pendingResultArr = new PendingResult[list.size()];
        this.pendingResults = pendingResultArr;
        this.pendingCount = list.size();
        // With no children no listener would ever fire, so the batch completes at once with
        // success and an empty array.
        if (list.isEmpty()) {
            setResult(new BatchResult(Status.RESULT_SUCCESS, pendingResultArr));
            return;
        }
        for (int i = 0; i < list.size(); i++) {
            PendingResult<?> pendingResult = list.get(i);
            pendingResultArr[i] = pendingResult;
            // Every child gets its own adapter, but all of them point back to this batch and its
            // lock.
            pendingResult.addStatusListener(new BatchResultCallbackAdapter(this));
        }
    }

    public static int getPendingCount(BatchPendingResult batch) {
        return batch.pendingCount;
    }

    public static void setSawFailure(BatchPendingResult batch, boolean value) {
        batch.sawFailure = true;
    }

    public static Object getLock(BatchPendingResult batch) {
        return batch.lock;
    }

    public static void setSawCanceled(BatchPendingResult batch, boolean value) {
        batch.sawCanceled = true;
    }

    /**
     * Lets the adapter cancel the batch without cascading into children that have already
     * completed.
     */
    public static void cancelBatch(BatchPendingResult batch) {
        batch.cancelWithoutChildren();
    }

    public static void setPendingCount(BatchPendingResult batch, int count) {
        batch.pendingCount = count;
    }

    public static boolean isSawFailure(BatchPendingResult batch) {
        return batch.sawFailure;
    }

    public static boolean isSawCanceled(BatchPendingResult batch) {
        return batch.sawCanceled;
    }

    public static PendingResult[] getResults(BatchPendingResult batch) {
        return batch.pendingResults;
    }

    @Override // com.google.android.gms.common.api.internal.BasePendingResult
    public void cancel() {
        // The batch is canceled before its children, so the adapters see isCanceled and ignore the
        // canceled statuses the children then report.
        super.cancel();
        for (PendingResult pendingResult : this.pendingResults) {
            pendingResult.cancel();
        }
    }

    @Override // com.google.android.gms.common.api.internal.BasePendingResult
    @NonNull
    public final BatchResult createFailedResult(@NonNull Status status) {
        // A failed batch result still exposes the child array, so tokens can be used against it.
        return new BatchResult(status, this.pendingResults);
    }

    // Cancels only this batch; the contained results are left as they are.
    private void cancelWithoutChildren() {
        super.cancel();
    }
}
