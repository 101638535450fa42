package tasks;

/**
 * Tells a cancel listener that its cancellation token was canceled (its task succeeded).
 */
public final class VoidSuccessAdapter implements OnSuccessListener<Object> {
    public final OnCompleteListener2 listener;

    public VoidSuccessAdapter(CancellationTokenImpl token, OnCompleteListener2 listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(Object result) {
        // The result is ignored; any success, whatever its value, reaches the listener as a bare
        // onComplete.
        listener.onComplete();
    }
}
