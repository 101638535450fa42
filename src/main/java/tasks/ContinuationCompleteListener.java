/*
 * Holds a continuation, the executor to run it on, and the TaskImpl that receives its outcome.
 * onComplete only hands the finished task to a ContinuationExecutorRunnable on the executor, and
 * the static getters let that runnable reach the continuation and the target task.
 */
package tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class ContinuationCompleteListener implements OnCompleteListener {

    public final Executor executor;
    public final Continuation continuation;
    public final TaskImpl next;

    public ContinuationCompleteListener(@NonNull Executor executor, @NonNull Continuation continuation,
                                        @NonNull TaskImpl next) {
        this.executor = executor;
        this.continuation = continuation;
        this.next = next;
    }

    public static Continuation getContinuation(ContinuationCompleteListener listener) {
        return listener.continuation;
    }

    public static TaskImpl getCompletionSource(ContinuationCompleteListener listener) {
        return listener.next;
    }

    @Override
    public final void onComplete(@NonNull Task task) {
        executor.execute(new ContinuationExecutorRunnable(this, task));
    }

    @Override
    public final void clear() {
        // This wrapper cannot be detached; calling clear always throws.
        throw new UnsupportedOperationException();
    }
}
