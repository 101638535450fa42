/*
 * Converts a raw service IBinder into an UpdateService, returning the same-process implementation
 * when the binder holds one and otherwise a proxy that forwards calls over IPC.
 */
package app.update.ipc;

import android.os.IBinder;
import android.os.IInterface;

public abstract class AppUpdateServiceStub extends AppUpdateCallbackStub implements UpdateService {
    public static UpdateService asInterface(IBinder binder) {
        // A null binder yields null rather than a proxy.
        if (binder == null) {
            return null;
        } else {
            IInterface iInterface = binder.queryLocalInterface("com.google.android.play.core.appupdate.protocol.IAppUpdateService");
            return iInterface instanceof UpdateService ? (UpdateService) iInterface : new AppUpdateServiceProxy(binder);
        }
    }

    protected AppUpdateServiceStub() {
        super((String)null);
    }

}
