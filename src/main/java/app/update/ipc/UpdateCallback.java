/*
 * Binder interface for the two results a service reports back, each delivered as a Bundle.
 */
package app.update.ipc;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

public interface UpdateCallback extends IInterface {
    void onInfoResult(final Bundle bundle) throws RemoteException;

    void onIntentResult(final Bundle bundle) throws RemoteException;
}
