package tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * Runs a success continuation when a task succeeds and completes the next task with the task the
 * continuation returns; a failure or cancel of either task ends the next task the same way.
 */
public final class ContinuationTaskListener<TResult, TContinuationResult> extends ContinuationNextTask<TContinuationResult> {
    public final SuccessContinuation<TResult, TContinuationResult> continuation;

    public ContinuationTaskListener(@NonNull Executor executor,
                                    @NonNull SuccessContinuation<TResult, TContinuationResult> continuation,
                                    @NonNull TaskImpl<TContinuationResult> next) {
        super(executor, next);
        this.continuation = continuation;
    }

    public static SuccessContinuation getContinuation(ContinuationTaskListener listener) {
        return listener.continuation;
    }

    @Override
    public void onComplete(@NonNull Task task) {
        // Only success runs the continuation on the executor. Cancel and failure end next at once
        // on the calling thread.
        if (task.isSuccessful()) {
            executor.execute(new ContinuationTaskRunnable(this, task));
        } else if (task.isCanceled()) {
            onCanceled();
        } else {
            // The failed task's exception is passed on unchanged.
            onFailure(task.getException());
        }
    }
}
