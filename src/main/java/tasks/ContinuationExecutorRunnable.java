/*
 * Runs a continuation for a finished task and settles the owner's next TaskImpl. A canceled source
 * task cancels next without calling the continuation. A thrown exception becomes next's exception.
 * Otherwise the returned value, which may be null, becomes next's result.
 */
package tasks;

import com.google.android.gms.tasks.RuntimeExecutionException;

public final class ContinuationExecutorRunnable implements Runnable {

    public final ContinuationCompleteListener owner;
    public final Task task;

    public ContinuationExecutorRunnable(ContinuationCompleteListener owner, Task task) {
        this.owner = owner;
        this.task = task;
    }

    @Override
    public final void run() {
        if (task.isCanceled()) {
            ContinuationCompleteListener.getCompletionSource(owner).trySetCanceled();
            return;
        }
        Object result;
        try {
            result = ContinuationCompleteListener.getContinuation(owner).then(task);
        } catch (RuntimeExecutionException e) {
            // Unwraps RuntimeExecutionException to its Exception cause; a null or non-Exception
            // cause reports the wrapper itself.
            if (e.getCause() instanceof Exception) {
                ContinuationCompleteListener.getCompletionSource(owner).setException((Exception) e.getCause());
                return;
            }
            ContinuationCompleteListener.getCompletionSource(owner).setException(e);
            return;
        } catch (Exception e) {
            ContinuationCompleteListener.getCompletionSource(owner).setException(e);
            return;
        }
        ContinuationCompleteListener.getCompletionSource(owner).setResult(result);
    }
}
