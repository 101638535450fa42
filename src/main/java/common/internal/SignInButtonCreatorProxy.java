/*
 * Binder proxy for ISignInButtonCreator. Its single call sends an ObjectWrapper and a zax as
 * transaction 2 and returns the ObjectWrapper that the remote side replies with.
 */
package common.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.lifecycle.ObjectWrapper;
import support.BinderProxy;
import support.ParcelHelper;

import com.google.android.gms.common.internal.zax;

public final class SignInButtonCreatorProxy extends BinderProxy implements IInterface {
    public SignInButtonCreatorProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.ISignInButtonCreator");
    }

    public final ObjectWrapper createSignInButton(ObjectWrapper objectWrapper, zax zax) throws RemoteException {
        Parcel request = createRequestParcel();
        ParcelHelper.writeStrongInterface(request, objectWrapper);
        ParcelHelper.writeParcelable(request, zax);
        // The wrapper is written before the zax to match the order the receiver reads. The reply
        // is recycled only after its binder has been read.
        Parcel reply = transactForResult(2, request);
        ObjectWrapper button = ObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return button;
    }
}
