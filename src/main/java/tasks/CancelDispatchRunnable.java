/*
 * Runs on the wrapper's executor and delivers onCanceled. It first re-checks the listener under
 * the wrapper's lock, because clear may have nulled it after this runnable was scheduled.
 */
package tasks;

public final class CancelDispatchRunnable implements Runnable {
    public final CancelListenerWrapper listener;

    public CancelDispatchRunnable(CancelListenerWrapper listener) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        synchronized (CancelListenerWrapper.getLock(listener)) {
            if (CancelListenerWrapper.getListener(listener) != null) {
                CancelListenerWrapper.getListener(listener).onCanceled();
            }
        }
    }
}
