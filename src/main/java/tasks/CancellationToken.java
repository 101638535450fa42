package tasks;

import androidx.annotation.NonNull;

/**
 * Cancellation signal that can be polled or observed through listeners; once requested,
 * cancellation is expected to stay requested.
 */
public abstract class CancellationToken {

    /**
     * Returns whether cancellation has already been requested.
     *
     * @return True if cancellation has been requested.
     */
    public abstract boolean isCancellationRequested();

    /**
     * Adds a listener that will be called when the token is in the canceled state.
     *
     * @param listener The listener to be called.
     * @return This {@link CancellationToken}.
     */
    @NonNull
    public abstract CancellationToken addCancelListener(@NonNull OnCompleteListener2 listener);
}
