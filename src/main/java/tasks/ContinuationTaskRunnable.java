/*
 * Runs a task-returning continuation on the source task's result and routes the outcome through
 * the owner's own callbacks. Failures go to onFailure and a CancellationException goes to
 * onCanceled. A returned task gets the owner attached as its success, failure and cancel listener
 * on the background executor.
 */
package tasks;

import com.google.android.gms.tasks.RuntimeExecutionException;

import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

public final class ContinuationTaskRunnable implements Runnable {

    public final ContinuationTaskListener owner;
    public final Task task;

    public ContinuationTaskRunnable(ContinuationTaskListener owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        Task then;
        try {
            // task.getResult() is called inside the try, so exceptions raised while reading the
            // result are routed like the continuation's own exceptions.
            then = ContinuationTaskListener.getContinuation(owner).then(task.getResult());
        } catch (RuntimeExecutionException e) {
            if (e.getCause() instanceof Exception) {
                owner.onFailure((Exception) e.getCause());
            } else {
                owner.onFailure(e);
            }
            return;
        } catch (CancellationException ignored) {
            owner.onCanceled();
            return;
        } catch (Exception e) {
            owner.onFailure(e);
            return;
        }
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
