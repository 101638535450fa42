package tasks;

import androidx.annotation.NonNull;

/**
 * Hands out a {@link CancellationToken} and requests its cancellation.
 */
public class CancellationTokenSource {

    /**
     * One token per source; every call to getToken returns this same instance.
     */
    public final CancellationTokenImpl token = new CancellationTokenImpl();

    /**
     * Gets a {@link CancellationToken}.
     */
    @NonNull
    public CancellationToken getToken() {
        return token;
    }

    /**
     * Requests cancellation of some operation.
     */
    public void cancel() {
        // Repeated calls are harmless because the token completes through trySetResult.
        token.cancel();
    }
}
