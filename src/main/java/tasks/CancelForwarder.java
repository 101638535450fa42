/*
 * Can be passed to CancellationToken.addCancelListener; when fired, it tries to cancel the task
 * behind forwardTarget.
 */
package tasks;

public final class CancelForwarder implements OnCompleteListener2 {

    public final TaskCompletionSource forwardTarget;

    public CancelForwarder(TaskCompletionSource forwardTarget) {
        this.forwardTarget = forwardTarget;
    }

    @Override
    public final void onComplete() {
        TaskCompletionSource.getTaskImpl(forwardTarget).trySetCanceled();
    }
}
