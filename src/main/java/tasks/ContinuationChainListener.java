package tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * Runs a continuation that returns a task once a task completes, and completes the next task the
 * way the returned task ends.
 */
public final class ContinuationChainListener<TResult, TContinuationResult> extends ContinuationNextTask<TContinuationResult> {
    /**
     * Returns the task whose outcome the next task takes.
     */
    public final Continuation<TResult, Task<TContinuationResult>> continuation;

    public ContinuationChainListener(@NonNull Executor executor,
                                     @NonNull Continuation<TResult, Task<TContinuationResult>> continuation,
                                     @NonNull TaskImpl<TContinuationResult> next) {
        super(executor, next);
        this.continuation = continuation;
    }

    public static Continuation getContinuation(ContinuationChainListener listener) {
        return listener.continuation;
    }

    public static TaskImpl getCompletionSource(ContinuationChainListener listener) {
        return listener.next;
    }

    @Override
    public void onComplete(@NonNull Task task) {
        // Every outcome, failure and cancel included, goes to the executor together with the
        // finished task.
        executor.execute(new ChainRunnable(this, task));
    }
}
