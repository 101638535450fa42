/*
 * Server-side binder base. The constructor attaches this object under the descriptor, so a local
 * lookup of that descriptor finds it. onTransact checks the caller's interface token against the
 * descriptor before passing the call to dispatchTransaction, which subclasses override.
 */
package support;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder base that checks the interface token before dispatching a transaction.
 */
public class InterfaceStub extends Binder implements IInterface {

    public InterfaceStub(String descriptor) {
        this.attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        throw null;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above the last user transaction are system transactions.
        if (code > 16777215) {
            // System codes go to Binder first; dispatchTransaction runs only when Binder did not
            // handle the code.
            return super.onTransact(code, data, reply, flags) || dispatchTransaction(code, data, reply, flags);
        }
        // enforceInterface throws a SecurityException unless the parcel begins with this
        // descriptor, the token that BinderProxy.createRequestParcel writes.
        data.enforceInterface(this.getInterfaceDescriptor());
        return dispatchTransaction(code, data, reply, flags);
    }
}
