/*
 * Delivers a failed task's exception to the wrapper's OnFailureListener. It re-checks the listener
 * under the wrapper's lock, because clear may have run after scheduling. checkNotNull asserts that
 * a failed task carries an exception.
 */
package tasks;

import common.internal.Preconditions;

public final class FailureDispatchRunnable implements Runnable {

    public final FailureListenerWrapper listener;
    public final Task task;

    public FailureDispatchRunnable(FailureListenerWrapper listener, Task task) {
        this.listener = listener;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (FailureListenerWrapper.getLock(listener)) {
            if (FailureListenerWrapper.getListener(listener) != null) {
                FailureListenerWrapper.getListener(listener)
                        .onFailure(Preconditions.checkNotNull(task.getException()));
            }
        }
    }
}
