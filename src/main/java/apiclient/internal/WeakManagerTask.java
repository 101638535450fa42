/*
 * Holds its o00O0O_2 only through a weak reference, so a pending task does not keep the manager
 * reachable. If the manager has been collected by the time execute runs, the task does nothing;
 * otherwise it calls o00O0O_2.Oooo on it.
 */
package apiclient.internal;

import com.google.android.gms.common.api.internal.o00O0O_2;

import java.lang.ref.WeakReference;

public final class WeakManagerTask extends ManagerTask
{
    public final WeakReference<o00O0O_2> managerRef;
    
    public WeakManagerTask(final o00O0O_2 referent) {
        this.managerRef = new WeakReference<o00O0O_2>(referent);
    }
    
    @Override
    public final void execute() {
        final o00O0O_2 manager = this.managerRef.get();
        if (manager == null) {
            return;
        }
        o00O0O_2.Oooo(manager);
    }
}
