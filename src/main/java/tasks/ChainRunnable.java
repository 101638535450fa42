/*
 * Runs a continuation that returns a Task and passes the finished source task itself to it.
 * Anything the continuation throws goes straight to the owner's completion source. A returned task
 * gets the owner attached as its success, failure and cancel listener on the background executor,
 * so the owner receives the inner task's outcome.
 */
package tasks;

import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.concurrent.Executor;

public final class ChainRunnable implements Runnable {

    public final ContinuationChainListener owner;
    public final Task task;

    public ChainRunnable(ContinuationChainListener owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        Task then;
        try {
            then = (Task) ContinuationChainListener.getContinuation(owner).then(task);
        } catch (RuntimeExecutionException e) {
            // A RuntimeExecutionException is unwrapped so that its Exception cause is reported; a
            // null or non-Exception cause leaves the wrapper itself reported.
            if (e.getCause() instanceof Exception) {
                ContinuationChainListener.getCompletionSource(owner).setException((Exception) e.getCause());
                return;
            } else {
                ContinuationChainListener.getCompletionSource(owner).setException(e);
                return;
            }
        } catch (Exception e) {
            ContinuationChainListener.getCompletionSource(owner).setException(e);
            return;
        }
        // A null return is reported through owner.onFailure, because there is no task to listen
        // on.
        if(then == null) {
            owner.onFailure(new NullPointerException("Continuation returned null"));
            return;
        }
        Executor executor = Executors2.backgroundExecutor;
        then.addOnSuccessListener(executor, owner);
        then.addOnFailureListener(executor, owner);
        then.addOnCanceledListener(executor, owner);
    }
}
