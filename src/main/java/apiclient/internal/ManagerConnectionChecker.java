/*
 * Adapts an o00O0O_2 to ConnectionState, reporting its OooOo0 result as isConnected and reading it
 * again on each call.
 */
package apiclient.internal;

import com.google.android.gms.common.api.internal.o00O0O_2;

import common.internal.ConnectionState;

public final class ManagerConnectionChecker implements ConnectionState
{
    public final o00O0O_2 manager;
    
    public ManagerConnectionChecker(final o00O0O_2 manager) {
        this.manager = manager;
    }
    
    @Override
    public final boolean isConnected() {
        return this.manager.OooOo0();
    }
}
