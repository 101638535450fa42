/*
 * Listener attached to each child of a BatchPendingResult that tallies completions under the batch
 * lock and settles the batch when the last child reports.
 */
package app.result;

import com.google.android.gms.common.api.Status;

public final class BatchResultCallbackAdapter implements PendingResult.StatusListener {
    public final BatchPendingResult owner;

    public BatchResultCallbackAdapter(BatchPendingResult batchPendingResult) {
        this.owner = batchPendingResult;
    }

    @Override
    public final void onComplete(Status status) {
        synchronized (BatchPendingResult.getLock(this.owner)) {
            // Once the batch itself is canceled, later child completions are ignored and the
            // counter is left untouched.
            if (this.owner.isCanceled()) {
                return;
            }
            if (status.isCanceled()) {
                BatchPendingResult.setSawCanceled(this.owner, true);
            } else if (!status.isSuccess()) {
                BatchPendingResult.setSawFailure(this.owner, true);
            }
            // Each completion decrements the count exactly once, whatever its status.
            BatchPendingResult.setPendingCount(this.owner, BatchPendingResult.getPendingCount(this.owner) - 1);
            if (BatchPendingResult.getPendingCount(this.owner) == 0) {
                if (BatchPendingResult.isSawCanceled(this.owner)) {
                    // Any canceled child cancels the whole batch, even if others failed.
                    BatchPendingResult.cancelBatch(this.owner);
                    return;
                }
                // For example, with three children where one fails: the count goes 3→2→1→0 with
                // sawFailure set, so the batch result gets a Status built from code 13. Without
                // failures it gets RESULT_SUCCESS.
                Status batchStatus = BatchPendingResult.isSawFailure(this.owner) ? new Status(13) : Status.RESULT_SUCCESS;
                BatchPendingResult batchPendingResult = this.owner;
                batchPendingResult.setResult(new BatchResult(batchStatus, BatchPendingResult.getResults(batchPendingResult)));
            }
        }
    }
}
