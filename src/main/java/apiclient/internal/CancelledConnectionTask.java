/*
 * Runs under the manager lock by way of ManagerLockedTask and, when executed, reports a failed
 * connection to the stored listener.
 */
package apiclient.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.o00Oo0_2;

import common.internal.ClientCallbacks;
import concurrency.GuardedByLock;

public final class CancelledConnectionTask extends ManagerLockedTask {
    public final ClientCallbacks.ConnectionFailedListener callback;

    public CancelledConnectionTask(final ConnectTask connectTask, final o00Oo0_2 apiManager2, final ClientCallbacks.ConnectionFailedListener callback) {
        super(apiManager2);
        this.callback = callback;
    }
    
    @Override
    @GuardedByLock("mLock")
    public final void execute() {
        // The listener gets a new ConnectionResult with code 16 and a null second argument.
        this.callback.onConnectionFailed(new ConnectionResult(16, null));
    }
}
