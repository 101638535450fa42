package tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

/**
 * Runs a continuation that returns a task once a task completes, and completes the next task the
 * way the returned task ends.
 */
public final class ContinuationChainListener<TResult, TContinuationResult> implements OnCompleteListener,
        OnSuccessListener<TContinuationResult>, OnFailureListener, OnCanceledListener {
    public final Executor executor;
    public final Continuation<TResult, Task<TContinuationResult>> continuation;
    public final TaskImpl<TContinuationResult> next;

    public ContinuationChainListener(@NonNull Executor executor,
                                     @NonNull Continuation<TResult, Task<TContinuationResult>> continuation,
                                     @NonNull TaskImpl<TContinuationResult> next) {
        this.executor = executor;
        this.continuation = continuation;
        this.next = next;
    }

    public static Continuation getContinuation(ContinuationChainListener listener) {
        return listener.continuation;
    }

    public static TaskImpl getCompletionSource(ContinuationChainListener listener) {
        return listener.next;
    }

    @Override
    public void onComplete(@NonNull Task task) {
        executor.execute(new ChainRunnable(this, task));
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
