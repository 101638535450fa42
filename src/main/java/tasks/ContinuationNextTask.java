package tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * What the listeners of continuations that return a task share: the executor the continuation
 * runs on, and the next task, which ends the way the returned task ends.
 */
public abstract class ContinuationNextTask<TContinuationResult> implements OnCompleteListener,
        OnSuccessListener<TContinuationResult>, OnFailureListener, OnCanceledListener {
    public final Executor executor;
    public final TaskImpl<TContinuationResult> next;

    protected ContinuationNextTask(@NonNull Executor executor, @NonNull TaskImpl<TContinuationResult> next) {
        this.executor = executor;
        this.next = next;
    }

    @Override
    public void clear() {
        // These listeners cannot be detached; clear always throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public void onSuccess(TContinuationResult result) {
        // Success, failure and cancel of the returned task end next the same way.
        next.setResult(result);
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        next.setException(e);
    }

    @Override
    public void onCanceled() {
        // Cancel uses trySetCanceled, while result and exception use the set calls.
        next.trySetCanceled();
    }
}
