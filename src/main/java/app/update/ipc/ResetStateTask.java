/*
 * Handles a lost service connection by unlinking the death watcher from the current binder,
 * dropping the stored service and resetting the binding flag.
 */
package app.update.ipc;

import android.os.IInterface;

public final class ResetStateTask extends ServiceTask {
    public final ServiceConnectionImpl manager;

    public ResetStateTask(ServiceConnectionImpl manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void doExecute() {
        // Unlinking has to come before the service is cleared, because unlinkDeath reads the
        // service's binder; with no service set it throws and ServiceTask.run passes the exception
        // to fail.
        ServiceConnectionManager.unlinkDeath(this.manager.owner);
        ServiceConnectionManager.setService(this.manager.owner, (IInterface)null);
        ServiceConnectionManager.setBinding(this.manager.owner, false);
    }
}
