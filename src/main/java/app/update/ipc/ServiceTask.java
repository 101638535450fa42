/*
 * Wraps a unit of work for the service handler so that any exception thrown by doExecute goes to
 * an optional completion source instead of escaping the handler thread.
 */
package app.update.ipc;

import androidx.annotation.Nullable;

import tasks.TaskCompletionSource;

public abstract class ServiceTask implements Runnable {
    public final @Nullable TaskCompletionSource listener;

    public ServiceTask() {
        super();
        this.listener = (TaskCompletionSource)null;
    }

    public ServiceTask(@Nullable TaskCompletionSource listener) {
        super();
        this.listener = listener;
    }

    public abstract void doExecute();

    public final @Nullable TaskCompletionSource getListener() {
        return this.listener;
    }

    /**
     * With no listener the exception is dropped; trySetException leaves an already completed
     * source unchanged.
     */
    public final void fail(Exception exception) {
        if (this.getListener() != null) {
            this.getListener().trySetException(exception);
        }
    }

    @Override
    public final void run() {
        // Only Exception is caught, so Errors still propagate out of run.
        try {
            this.doExecute();
        } catch (Exception exception) {
            this.fail(exception);
        }
    }
}
