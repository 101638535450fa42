/*
 * Handles messages on the given Looper for an o00Ooo_2 manager. A what of 1 runs the
 * ManagerLockedTask in obj under that manager's lock. A what of 2 rethrows the RuntimeException in
 * obj. Any other value is logged and ignored.
 */
package apiclient.internal;

import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.api.internal.o00Ooo_2;

import support.LooperHandler;

public final class GacStateHandler extends LooperHandler
{
    public final o00Ooo_2 manager;
    
    public GacStateHandler(final o00Ooo_2 manager, final Looper looper) {
        super(looper);
        this.manager = manager;
    }
    
    @Override
    public final void handleMessage(final Message message) {
        final int what = message.what;
        switch (what) {
            default: {
                Log.w("GACStateManager", new StringBuilder(31).append("Unknown message id: ").append(what).toString());
                return;
            }
            case 2: {
                // Rethrowing from the handler raises the exception held in obj on the looper's
                // thread, and obj must be a RuntimeException or the cast fails.
                throw (RuntimeException)message.obj;
            }
            // The obj of the message must be a ManagerLockedTask, and it receives this handler's
            // manager.
            case 1: {
                ((ManagerLockedTask)message.obj).executeLocked(this.manager);
                break;
            }
        }
    }
}
