/*
 * Callback stub that decodes transaction 1 into a status and an optional info object and passes
 * both to o000Ooo. Any other code returns false, so Binder reports that call as unhandled.
 */
package com.google.android.gms.internal.appset;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.api.Status;

public abstract class OooO_2 extends OooO0O0_2 implements OooOO0_2{
    public OooO_2() {
        super("com.google.android.gms.appset.internal.IAppSetIdCallback");

    }
    @Override
    public final boolean OooOooo(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return false;
        }
        // Each value is read as a presence flag followed by its fields, so either value may arrive
        // as null.
        o000Ooo(OooO0OO_2.OooO00o(data, Status.CREATOR), OooO0OO_2.OooO00o(data, zzc.CREATOR));
        return true;
    }

}
