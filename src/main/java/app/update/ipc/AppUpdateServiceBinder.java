/*
 * Wraps a remote IBinder as the client side of the update service: callers obtain a parcel already
 * stamped with the service's interface token, write their arguments, then send it one-way and have
 * it recycled in one call.
 */
package app.update.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class AppUpdateServiceBinder implements IInterface {
    public final IBinder binder;
    public final String interfaceDescriptor;

    public AppUpdateServiceBinder(IBinder binder, String interfaceDescriptor) {
        super();
        this.binder = binder;
        this.interfaceDescriptor = "com.google.android.play.core.appupdate.protocol.IAppUpdateService";
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final Parcel obtainRequestParcel() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInterfaceToken(this.interfaceDescriptor);
        return parcel;
    }

    public final void transactAndRecycle(int code, Parcel data) throws RemoteException {
        try {
            // One-way, so no reply parcel is used and the call returns without waiting.
            this.binder.transact(code, data, null, IBinder.FLAG_ONEWAY);
        } finally {
            // Recycling in finally returns the parcel to the pool even when transact throws, so
            // callers must not touch the parcel after this call.
            data.recycle();
        }
    }
}
