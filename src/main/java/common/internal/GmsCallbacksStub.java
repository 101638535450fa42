/*
 * Service-side base for IGmsCallbacks that decodes incoming transactions and hands them to the
 * ServiceCallbacks methods a subclass implements. Code 1 carries an int, a binder and a Bundle for
 * onPostInitComplete. Code 2 carries an int and a Bundle for onServiceResponse. Code 3 carries an
 * int, a binder and a zzj for onConnectionSetup.
 */
package common.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zzj;

public abstract class GmsCallbacksStub extends com.google.android.gms.internal.common.OooOOO_2 implements ServiceCallbacks {

    public GmsCallbacksStub() {
        super("com.google.android.gms.common.internal.IGmsCallbacks");
    }


    @Override
    public final boolean OooOooo(int i, Parcel parcel, Parcel reply, int flags) throws RemoteException {
        if (i != 1) {
            if (i != 2) {
                if (i != 3) {
                    // Any other code returns false without writing a reply.
                    return false;
                }
                int readInt = parcel.readInt();
                IBinder readStrongBinder = parcel.readStrongBinder();
                zzj connectionInfo = (zzj) com.google.android.gms.internal.common.OooOOOO_2.OooO00o(parcel, zzj.CREATOR);
                com.google.android.gms.internal.common.OooOOOO_2.OooO0O0(parcel);
                onConnectionSetup(readInt, readStrongBinder, connectionInfo);
            } else {
                int readInt = parcel.readInt();
                Bundle bundle = (Bundle) com.google.android.gms.internal.common.OooOOOO_2.OooO00o(parcel, Bundle.CREATOR);
                com.google.android.gms.internal.common.OooOOOO_2.OooO0O0(parcel);
                onServiceResponse(readInt, bundle);
            }
        } else {
            int readInt = parcel.readInt();
            IBinder readStrongBinder = parcel.readStrongBinder();
            Bundle bundle = (Bundle) com.google.android.gms.internal.common.OooOOOO_2.OooO00o(parcel, Bundle.CREATOR);
            com.google.android.gms.internal.common.OooOOOO_2.OooO0O0(parcel);
            onPostInitComplete(readInt, readStrongBinder, bundle);
        }
        // Each handled code writes the no-exception marker only after its callback returns, so an
        // exception thrown by the callback leaves this method instead of being written here.
        reply.writeNoException();
        return true;
    }
}
