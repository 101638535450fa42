/*
 * A manager-locked task that forwards the ConnectionResult built by ConnectTask to
 * o000oOoO_2.OooOoo, taking the manager from its owning ConnectTask rather than from the helper
 * given to the superclass.
 */
package apiclient.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.o000oOoO_2;
import com.google.android.gms.common.api.internal.o00Oo0_2;

/**
 * A task that passes a failed connection result to the manager.
 */
public final class ConnectionFailureTask extends ManagerLockedTask {
    public final ConnectTask owner;
    public final ConnectionResult result;

    public ConnectionFailureTask(ConnectTask owner, o00Oo0_2 helper, ConnectionResult result) {
        super(helper);
        this.owner = owner;
        this.result = result;
    }

    @Override
    @concurrency.LockedBy("mLock")
    public final void execute() {
        o000oOoO_2.OooOoo(owner.manager, this.result);
    }
}
