/*
 * Runnable that delivers a task's result to a success listener: under the wrapper's lock it checks
 * that the wrapper still holds a listener, then calls onSuccess with the task's getResult value.
 */
package tasks;

public final class SuccessNotifier implements Runnable {

    public final SuccessListenerWrapper handler;
    public final Task result;

    public SuccessNotifier(SuccessListenerWrapper onSuccessHandler, Task result) {
        handler = onSuccessHandler;
        this.result = result;
    }

    @SuppressWarnings("unchecked")
    @Override
    public final void run() {
        // The null check and the call both run under the wrapper's lock, so code that changes the
        // listener under that lock cannot slip in between them.
        synchronized (SuccessListenerWrapper.getLock(handler)) {
            if (SuccessListenerWrapper.getListener(handler) != null) SuccessListenerWrapper.getListener(handler).onSuccess(result.getResult());
        }
    }
}
