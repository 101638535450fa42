/*
 * Runs OooOo_2.OooOoo on the manager while holding the lock that OooOo_2.OooOo0o returns. The
 * finally block releases that lock even when the call throws.
 */
package apiclient.internal;

import com.google.android.gms.common.api.internal.OooOo_2;

public final class LockedTaskRunnable implements Runnable {
    public final OooOo_2 manager;

    public LockedTaskRunnable(OooOo_2 manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        OooOo_2.OooOo0o(this.manager).lock();
        try {
            OooOo_2.OooOoo(this.manager);
        } finally {
            OooOo_2.OooOo0o(this.manager).unlock();
        }
    }
}
