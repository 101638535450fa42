/*
 * Client-side CertData that forwards each call across a Binder under the ICertData descriptor.
 * getCertificateWrapper uses transaction code 1 and getKeyId uses code 2, the same codes
 * CertDataStub switches on.
 */
package common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.lifecycle.ObjectWrapper;

public final class CertDataProxy extends com.google.android.gms.internal.common.OooO00o_2 implements CertData {


    public CertDataProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.ICertData");
    }


    @Override
    public final int getKeyId() throws RemoteException {

        Parcel parcel = OooOooo(2, o0000OOO());
        int i = parcel.readInt();
        // The reply is recycled after the int is read, so the value must be copied out before this
        // line.
        parcel.recycle();
        return i;
    }


    @Override
    public final ObjectWrapper getCertificateWrapper() throws RemoteException {
        Parcel parcel = OooOooo(1, o0000OOO());
        ObjectWrapper asInterface = ObjectWrapper.Stub.asInterface(parcel.readStrongBinder());
        parcel.recycle();
        return asInterface;
    }
}
