/*
 * Runs on the manager's handler thread to attach a caller's completion source, count the caller as
 * an active user of the connection and then bind or run the wrapped task.
 */
package app.update.ipc;

import tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicInteger;

public final class ConnectTask extends ServiceTask {
    public final ServiceConnectionManager manager;
    public final TaskCompletionSource tcs;
    public final ServiceTask task;

    public ConnectTask(ServiceConnectionManager manager, TaskCompletionSource listener1, TaskCompletionSource listener2, ServiceTask task) {
        super(listener1);
        this.manager = manager;
        this.tcs = listener2;
        this.task = task;
    }

    @Override
    public final void doExecute() {
        // Holding the manager's lock keeps the attach and the count update atomic with UnbindTask
        // and with death handling, which take the same lock.
        Object lock = ServiceConnectionManager.getLock(this.manager);
        synchronized(lock) {
            boolean alreadyConnected;
            ServiceConnectionManager.attachRemoteTask(this.manager, this.tcs);
            AtomicInteger bindCount = ServiceConnectionManager.getBindCount(this.manager);
            // getAndIncrement returns the old count, so any value above zero means another call
            // already holds the connection open; UnbindTask later decrements this same count.
            alreadyConnected = bindCount.getAndIncrement() > 0;
            if (alreadyConnected) {
                ServiceConnectionManager.getLogger(this.manager).info("Already connected to the service.");
            }

            ServiceConnectionManager.bindAndRun(this.manager, this.task);
        }
    }
}
