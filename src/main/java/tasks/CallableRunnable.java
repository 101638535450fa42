/*
 * Adapts a Callable into a Runnable for an executor: run calls the callable once and completes the
 * given TaskImpl with the returned value or with what it threw.
 */
package tasks;

import java.util.concurrent.Callable;

public final class CallableRunnable implements Runnable {
    public final Callable callable;
    public final TaskImpl  source;
    public CallableRunnable(TaskImpl task, Callable callable) {
        source = task;
        this.callable = callable;
    }

    @Override
    public final void run() {
        try {
            source.setResult(callable.call());
        } catch (Exception e) {
            source.setException(e);
        } catch (Throwable e) {
            source.setException(new RuntimeException(e));
        }
    }
}
