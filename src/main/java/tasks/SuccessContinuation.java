/*
 * Maps a result to a further Task, which onSuccessTask queues through a ContinuationTaskListener;
 * then may throw.
 */
package tasks;

import androidx.annotation.NonNull;

public interface SuccessContinuation<TResult, TContinuationResult> {
    @NonNull
    Task<TContinuationResult> then(TResult result) throws Exception;
}
