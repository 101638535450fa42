/*
 * Client-side proxy for the app set service binder. OooOooo starts a request parcel stamped with
 * the fixed interface token, the caller appends its arguments, and Oooo0O0 sends the parcel and
 * releases it.
 */
package com.google.android.gms.internal.appset;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class OooO00o_2 implements IInterface {
    public final IBinder OooOOo0;
    public final String OooOOo;
    public OooO00o_2(IBinder binder, String descriptor) {
        this.OooOOo0 = binder;
        // The descriptor argument is ignored; the service descriptor is fixed.
        this.OooOOo = "com.google.android.gms.appset.internal.IAppSetService";
    }

    @Override
    public final IBinder asBinder() {
        return this.OooOOo0;
    }

    public final Parcel OooOooo() {
        Parcel obtain = Parcel.obtain();
        obtain.writeInterfaceToken(this.OooOOo);
        return obtain;
    }

    /**
     * Sends the parcel as transaction code 1, whatever i is, and waits for a reply because the
     * flags are 0. A remote exception in the reply is rethrown. Both parcels are recycled even if
     * transact throws.
     */
    public final void Oooo0O0(int i, Parcel parcel) throws RemoteException {
        Parcel obtain = Parcel.obtain();
        try {
            this.OooOOo0.transact(1, parcel, obtain, 0);
            obtain.readException();
        } finally {
            parcel.recycle();
            obtain.recycle();
        }
    }

}
