/*
 * Serves as a local Binder endpoint that registers itself under the update service callback
 * descriptor, checks the interface token on ordinary transactions and hands every transaction code
 * to an overridable dispatch method.
 */
package app.update.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class AppUpdateCallbackStub extends Binder implements IInterface {
    public AppUpdateCallbackStub(String interfaceDescriptor) {
        super();
        this.attachInterface(this, "com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION (16777215) are system codes such as interface queries,
        // so Binder's own handling gets the first chance; user codes must carry the matching
        // interface token or enforceInterface throws.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            data.enforceInterface(this.getInterfaceDescriptor());
        }

        return this.dispatch(code, data, reply, flags);
    }

    public boolean dispatch(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        throw null;
    }
}
