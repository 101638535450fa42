/*
 * Binder proxy for the IGmsCallbacks interface, built on an IBinder with that descriptor.
 * onPostInitComplete packs its arguments into a parcel from o0000OOO and hands it to Oooo0O0 with
 * code 1.
 */
package common.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.zzj;

public final class GmsCallbacksProxy extends com.google.android.gms.internal.common.OooO00o_2 implements ServiceCallbacks {
    public GmsCallbacksProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.common.internal.IGmsCallbacks");
    }

    @Override
    public final void onServiceResponse(int i, Bundle bundle) throws RemoteException {
        throw null;
    }

    @Override
    public final void onPostInitComplete(int i, IBinder iBinder, Bundle bundle) throws RemoteException {
        // The writes must stay in this order, int then binder then bundle, because the receiving
        // side reads them back by position.
        Parcel parcel = o0000OOO();
        parcel.writeInt(i);
        parcel.writeStrongBinder(iBinder);
        com.google.android.gms.internal.common.OooOOOO_2.OooO0Oo(parcel, bundle);
        Oooo0O0(1, parcel);
    }

    @Override
    public final void onConnectionSetup(int i, IBinder iBinder, zzj zzj) throws RemoteException {
        throw null;
    }
}
