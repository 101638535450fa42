/*
 * Runs when the service connects: stores the binder converted to an UpdateService, watches it for
 * death, leaves the binding state and then runs every task queued while binding was underway.
 */
package app.update.ipc;

import android.os.IBinder;

import java.util.Iterator;

public final class ServiceConnectedTask extends ServiceTask {
    public final ServiceConnectionImpl manager;
    public final IBinder binder;

    public ServiceConnectedTask(ServiceConnectionImpl manager, IBinder binder) {
        this.manager = manager;
        this.binder = binder;
    }

    @Override
    public final void doExecute() {
        ServiceConnectionManager.setService(this.manager.owner, AppUpdateServiceStub.asInterface(this.binder));
        ServiceConnectionManager.linkDeath(this.manager.owner);
        ServiceConnectionManager.setBinding(this.manager.owner, false);
        // Queued tasks run in the order they were added, on this thread, and the list is emptied
        // only after all of them have run.
        Iterator iterator = ServiceConnectionManager.getPendingTasks(this.manager.owner).iterator();

        while(iterator.hasNext()) {
            Runnable task = (Runnable)iterator.next();
            task.run();
        }

        ServiceConnectionManager.getPendingTasks(this.manager.owner).clear();
    }
}
