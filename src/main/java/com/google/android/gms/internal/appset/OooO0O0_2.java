/*
 * Base Binder stub for incoming callback calls. onTransact lets Binder handle system codes, checks
 * the interface token on other codes, and then passes the call to OooOooo, which subclasses
 * override.
 */
package com.google.android.gms.internal.appset;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class OooO0O0_2 extends Binder implements IInterface {

    public OooO0O0_2(String descriptor) {
        attachInterface(this, "com.google.android.gms.appset.internal.IAppSetIdCallback");
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    public boolean OooOooo(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        throw null;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 0xFFFFFF are system transactions handled by Binder itself.
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // Throws SecurityException if the caller's token differs from the descriptor attached
            // in the constructor.
            data.enforceInterface(getInterfaceDescriptor());
        }
        // System codes that super does not handle also reach this call.
        return OooOooo(code, data, reply, flags);
    }

}
