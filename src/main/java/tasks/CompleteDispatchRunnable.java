/*
 * Delivers a finished task to the wrapper's OnCompleteListener3. It re-checks the listener under
 * the wrapper's lock, because clear may have run after this runnable was scheduled.
 */
package tasks;

public final class CompleteDispatchRunnable implements Runnable {

    public final CompleteListenerWrapper listener;
    public final Task task;

    public CompleteDispatchRunnable(CompleteListenerWrapper listener, Task task) {
        this.listener = listener;
        this.task = task;
    }

    @Override
    public final void run() {
        synchronized (CompleteListenerWrapper.getLock(listener)) {
            if (CompleteListenerWrapper.getListener(listener) != null) {
                CompleteListenerWrapper.getListener(listener).onComplete(task);
            }
        }
    }
}
