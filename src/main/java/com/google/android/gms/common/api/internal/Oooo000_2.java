/*
 * Deferred task that Oooo0_2 queues after a DeadObjectException; execute calls the connection's
 * OooO0Oo with cause 1, clearing the client's state and passing the cause on.
 */
package com.google.android.gms.common.api.internal;

import apiclient.internal.ManagerLockedTask;

public final class Oooo000_2 extends ManagerLockedTask {
    public final Oooo0_2 OooO0O0;

    public Oooo000_2(Oooo0_2 connection, o00Oo0_2 callbacks) {
        super(callbacks);
        this.OooO0O0 = connection;
    }

    @Override
    public final void execute() {
        this.OooO0O0.OooO0Oo(1);
    }
}
