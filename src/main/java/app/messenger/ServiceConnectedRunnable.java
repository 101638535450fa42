/*
 * Completes a Connection's setup once a binder arrives. A null binder, or a RemoteException while
 * wrapping it in a BinderProxy, fails the connection with code 0. Otherwise the proxy is stored,
 * state becomes 2 and processRequests runs.
 */
package app.messenger;

import android.os.IBinder;
import android.os.RemoteException;

public final class ServiceConnectedRunnable implements Runnable {

	public final Connection owner;

	public final IBinder binder;

	public ServiceConnectedRunnable(Connection owner, IBinder binder) {
		this.owner = owner;
		this.binder = binder;
	}

	@Override
	public final void run() {

        Connection owner = this.owner;
		IBinder binder = this.binder;

		// Holding the Connection's monitor makes the messenger, state and processRequests steps
		// one unit for other code synchronizing on it.
		synchronized (owner) {
			if (binder == null) {
                owner.fail(0, "Null service connection");
				return;
			}
			else {

				try {
                    owner.messenger = new BinderProxy(binder);
				}
				catch (RemoteException remoteException) {
                    owner.fail(0, remoteException.getMessage());
					return;
				}

                owner.state = 2;
                owner.processRequests();
			}
		}
	}
}
