/*
 * Runs on the handler thread when a caller releases the connection: under the manager's lock it
 * lowers the bind count and, once no users remain, unbinds from the service, clears the stored
 * connection state and fails any completion sources still attached.
 */
package app.update.ipc;

import android.content.ServiceConnection;
import android.os.IInterface;

public final class UnbindTask extends ServiceTask {
    public final ServiceConnectionManager manager;

    public UnbindTask(ServiceConnectionManager manager) {
        super();
        this.manager = manager;
    }

    @Override
    public final void doExecute() {
        Object lock = ServiceConnectionManager.getLock(this.manager);
        synchronized(lock) {
            // A count already at zero or below is not decremented, so it cannot go negative;
            // otherwise it is decremented and unbinding proceeds only at zero. Example: count 2
            // becomes 1 and the connection stays open; count 1 becomes 0 and it closes.
            if (ServiceConnectionManager.getBindCount(this.manager).get() <= 0 || ServiceConnectionManager.getBindCount(this.manager).decrementAndGet() <= 0) {

                // With no service attached, for example while a bind is still pending,
                // unbindService is not called.
                if (ServiceConnectionManager.getService(this.manager) != null) {
                    ServiceConnectionManager.getLogger(this.manager).info("Unbind from service.");
                    ServiceConnectionManager.getContext(this.manager).unbindService(ServiceConnectionManager.getServiceConnection(this.manager));
                    ServiceConnectionManager.setBinding(this.manager, false);
                    ServiceConnectionManager.setService(this.manager, (IInterface) null);
                    ServiceConnectionManager.clearServiceConnection(this.manager, (ServiceConnection) null);
                }

                ServiceConnectionManager.notifyFailure(this.manager);
            } else {
                ServiceConnectionManager.getLogger(this.manager).info("Leaving the connection open for other ongoing calls.");
            }
        }
    }
}
