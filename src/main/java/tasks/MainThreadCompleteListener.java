package tasks;

import app.handler.LooperHandler;

/**
 * Finishes a task on the main thread, settling completionSource or the token.
 */
public final class MainThreadCompleteListener implements OnCompleteListener3 {

    public final LooperHandler handler;
    public final TaskCompletionSource completionSource;
    public final CancellationTokenImpl cancelToken;

    public MainThreadCompleteListener(LooperHandler handler,
                                      TaskCompletionSource completionSource,
                                      CancellationTokenImpl cancelToken) {
        this.handler = handler;
        this.completionSource = completionSource;
        this.cancelToken = cancelToken;
    }

    @Override
    public final void onComplete(Task task) {

        // Drop any callbacks still pending on the handler
        handler.removeCallbacksAndMessages(null);

        // A canceled task cancels the token, not completionSource; the token's listeners are
        // expected to pass that on.
        if(task.isSuccessful()) {
            // If task is successful, pass its result to the completionSource.
            completionSource.trySetResult(task.getResult());
        }
        else if (task.isCanceled()) {
            // If task is cancelled, cancel the cancelToken.
            cancelToken.cancel();
        }
        else {
            // Otherwise the task failed; forward its exception.
            completionSource.trySetException(task.getException());
        }
    }
}
