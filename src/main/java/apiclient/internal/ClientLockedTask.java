/*
 * Base class for work that must run while holding the lock from o000oOoO_2.OooOoO(client).
 * Subclasses supply execute, and callers schedule run.
 */
package apiclient.internal;

import androidx.annotation.WorkerThread;

import com.google.android.gms.common.api.internal.o000oOoO_2;

public abstract class ClientLockedTask implements Runnable
{
    public final o000oOoO_2 client;
    
    public ClientLockedTask(final o000oOoO_2 client, final ClientStateHelper clientStateHelper) {
        this.client = client;
    }
    
    @WorkerThread
    public abstract void execute();
    
    @WorkerThread
    @Override
    public final void run() {
        o000oOoO_2.OooOoO(this.client).lock();
        try {
            // An interrupted thread skips the work, and Thread.interrupted also clears the
            // interrupt flag.
            if (Thread.interrupted()) {
                return;
            }
            this.execute();
        }
        catch (RuntimeException ex) {
            // Runtime failures are not thrown but passed to OooOo00 on the object from
            // o000oOoO_2.OooOo0, and the finally block releases the lock in every case.
            o000oOoO_2.OooOo0(this.client).OooOo00(ex);
        }
        finally {
            o000oOoO_2.OooOoO(this.client).unlock();
        }
    }
}
