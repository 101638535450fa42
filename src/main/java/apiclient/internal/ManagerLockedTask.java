/*
 * Base class for work that must run under the lock of an o00Ooo_2 state manager, and only while
 * o00Ooo_2.OooO00o still returns the same o00Oo0_2 this task was built with. executeLocked
 * enforces both rules, and subclasses put the work in execute.
 */
package apiclient.internal;

import com.google.android.gms.common.api.internal.o00Oo0_2;
import com.google.android.gms.common.api.internal.o00Ooo_2;

public abstract class ManagerLockedTask
{
    public final o00Oo0_2 manager;
    
    public ManagerLockedTask(final o00Oo0_2 manager) {
        this.manager = manager;
    }
    
    public abstract void execute();
    
    public final void executeLocked(final o00Ooo_2 stateManager) {
        // The comparison is made while the lock is held, and the finally block releases the lock
        // even when execute throws.
        o00Ooo_2.OooO0O0(stateManager).lock();
        try {
            // Only run while the state manager still holds this task's manager.
            if (o00Ooo_2.OooO00o(stateManager) == this.manager) {
                this.execute();
            }
        }
        finally {
            o00Ooo_2.OooO0O0(stateManager).unlock();
        }
    }
}
