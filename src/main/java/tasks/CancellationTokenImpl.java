/*
 * Represents cancellation as completion of an internal task. cancel completes that task with a
 * null result, and isCancellationRequested reports whether it has completed. Each added listener
 * is wrapped and attached as a success listener that runs on the main-thread executor.
 */
package tasks;

import androidx.annotation.NonNull;

/**
 * Cancellation token backed by a task that completes once cancellation is requested.
 */
public final class CancellationTokenImpl extends CancellationToken {

    public final TaskImpl completionSource = new TaskImpl<>();

    @Override
    public final boolean isCancellationRequested() {
        return completionSource.isComplete();
    }

    @Override
    public final CancellationToken addCancelListener(@NonNull OnCompleteListener2 listener) {
        completionSource.addOnSuccessListener(Executors2.mainThreadExecutor,
                new VoidSuccessAdapter(this, listener));
        return this;
    }

    public final void cancel() {
        completionSource.trySetResult(null);
    }
}
