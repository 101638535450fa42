/*
 * Binder interface of the update service: two requests, each sending a string and a Bundle and
 * naming a callback for replies.
 */
package app.update.ipc;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface UpdateService extends IInterface {
    void requestInfo(final String s, final Bundle bundle, final UpdateCallback callback) throws RemoteException;

    void requestIntent(final String s, final Bundle bundle, final UpdateCallback callback) throws RemoteException;
}
