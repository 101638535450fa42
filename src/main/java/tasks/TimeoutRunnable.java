/*
 * When run, tries to fail completionSource with a new TimeoutException that carries no message.
 */
package tasks;

import java.util.concurrent.TimeoutException;

public final class TimeoutRunnable implements Runnable {

    public final TaskCompletionSource completionSource;

    public TimeoutRunnable(TaskCompletionSource completionSource) {
        this.completionSource = completionSource;
    }

    @Override
    public final void run() {
        completionSource.trySetException(new TimeoutException());
    }
}
