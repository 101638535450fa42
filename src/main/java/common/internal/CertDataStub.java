/*
 * Service-side CertData base that routes incoming transaction codes to the subclass's getKeyId and
 * getCertificateWrapper. asInterface returns a local object directly or wraps a remote binder in a
 * CertDataProxy. The descriptor string must match CertDataProxy's so that both ends agree.
 */
package common.internal;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import app.lifecycle.ObjectWrapper;

/**
 * A certificate and its key ID.
 */
public abstract class CertDataStub extends com.google.android.gms.internal.common.OooOOO_2
        implements CertData {

    public CertDataStub() {
        super("com.google.android.gms.common.internal.ICertData");
    }

    public static CertData asInterface(IBinder binder) {

        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.ICertData");
        // An object in the same process is returned as is, with no parceling.
        if (queryLocalInterface instanceof CertData) {
            return (CertData) queryLocalInterface;
        }
        return new CertDataProxy(binder);
    }

    @Override
    public final boolean OooOooo(int i, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        if (i != 1) {
            if (i != 2) {
                // Codes other than 1 and 2 return false and leave the transaction unhandled.
                return false;
            }
            int keyId = getKeyId();
            // For code 2 the reply holds a no-exception marker followed by the key ID int.
            reply.writeNoException();
            reply.writeInt(keyId);
        } else {
            ObjectWrapper certificateWrapper = getCertificateWrapper();
            reply.writeNoException();
            com.google.android.gms.internal.common.OooOOOO_2.OooO0o(reply, certificateWrapper);
        }
        return true;
    }
}
