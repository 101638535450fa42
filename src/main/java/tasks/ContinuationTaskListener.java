package tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * Runs a success continuation when a task succeeds and completes the next task with the task the
 * continuation returns; a failure or cancel of either task ends the next task the same way.
 */
public final class ContinuationTaskListener<TResult, TContinuationResult> implements OnCompleteListener,
        OnSuccessListener<TContinuationResult>, OnFailureListener, OnCanceledListener {
    public final Executor executor;
    public final SuccessContinuation<TResult, TContinuationResult> continuation;
    public final TaskImpl<TContinuationResult> next;

    public ContinuationTaskListener(@NonNull Executor executor,
                                    @NonNull SuccessContinuation<TResult, TContinuationResult> continuation,
                                    @NonNull TaskImpl<TContinuationResult> next) {
        this.executor = executor;
        this.continuation = continuation;
        this.next = next;
    }

    public static SuccessContinuation getContinuation(ContinuationTaskListener listener) {
        return listener.continuation;
    }

    @Override
    public void onComplete(@NonNull Task task) {
        if (task.isSuccessful()) {
            executor.execute(new ContinuationTaskRunnable(this, task));
        } else if (task.isCanceled()) {
            onCanceled();
        } else {
            onFailure(task.getException());
        }
    }

    @Override
    public void clear() {
        throw new UnsupportedOperationException();
    }

    @Override
    public void onSuccess(TContinuationResult result) {
        next.setResult(result);
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        next.setException(e);
    }

    @Override
    public void onCanceled() {
        next.trySetCanceled();
    }
}
