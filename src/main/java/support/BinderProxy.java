/*
 * Client side of a binder interface. A caller gets a request from createRequestParcel, writes its
 * arguments, then passes it to one of the transact methods. Each of those methods recycles the
 * request, so it must not be used after the call. transactForResult returns the reply, which the
 * caller then owns and must recycle; transactVoid recycles its own reply; transactOneway sends
 * with FLAG_ONEWAY and a null reply parcel.
 */
package support;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client-side proxy that sends parcels to a remote binder.
 */
public class BinderProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public BinderProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    public final Parcel createRequestParcel() {
        Parcel request = Parcel.obtain();
        // The token must be written before any arguments, because the receiving InterfaceStub
        // checks it before dispatching.
        request.writeInterfaceToken(this.descriptor);
        return request;
    }

    public final Parcel transactForResult(int transaction, Parcel in) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(2, in, reply, 0);
            // readException rethrows an exception that the remote side wrote into the reply.
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            // The reply is recycled only on failure, because on success it goes back to the
            // caller.
            reply.recycle();
            throw e;
        } finally {
            in.recycle();
        }
    }

    public final void transactVoid(int transaction, Parcel in) throws RemoteException {
        Parcel out = Parcel.obtain();
        try {
            binder.transact(transaction, in, out, 0);
            out.readException();
        } finally {
            in.recycle();
            out.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final void transactOneway(int transaction, Parcel in) throws RemoteException {
        try {
            this.binder.transact(1, in, null, 1);
        } finally {
            in.recycle();
        }
    }
}
