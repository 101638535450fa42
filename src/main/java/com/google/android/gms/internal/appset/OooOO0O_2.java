/*
 * Typed service proxy. Oooo0o0 writes the token, then the request as a flagged Parcelable, then
 * the callback binder, and sends them as transaction 1.
 */
package com.google.android.gms.internal.appset;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.appset.zza;

public final class OooOO0O_2 extends OooO00o_2 implements IInterface {
    public OooOO0O_2(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.appset.internal.IAppSetService");
    }

    public final void Oooo0o0(zza request, OooOO0_2 callback) throws RemoteException {
        Parcel parcel = OooOooo();
        OooO0OO_2.OooO0O0(parcel, request);
        OooO0OO_2.OooO0OO(parcel, callback);
        Oooo0O0(1, parcel);
    }

}
