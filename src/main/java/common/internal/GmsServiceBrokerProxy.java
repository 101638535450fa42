/*
 * Sends a getService call for the IGmsServiceBroker interface across a wrapped IBinder and
 * implements BrokerInterface. The caller's callbacks binder and an optional request are marshalled
 * into one parcel and sent as transaction 46.
 */
package common.internal;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.GetServiceRequest;

public final class GmsServiceBrokerProxy implements BrokerInterface {
    public final IBinder binder;

    public GmsServiceBrokerProxy(IBinder iBinder) {
        this.binder = iBinder;
    }

    @Override
    public final void getService(ServiceCallbacks serviceCallbacks, @Nullable GetServiceRequest getServiceRequest) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.common.internal.IGmsServiceBroker");
            // A null callbacks object is sent as a null binder rather than causing a failure.
            data.writeStrongBinder(serviceCallbacks != null ? serviceCallbacks.asBinder() : null);
            // The 1 or 0 flag tells the reader whether a request follows, so a null request is
            // sent as a lone 0.
            if (getServiceRequest != null) {
                data.writeInt(1);
                GetServiceRequestCreator.writeGetServiceRequest(getServiceRequest, data, 0);
            } else {
                data.writeInt(0);
            }
            this.binder.transact(46, data, reply, 0);
            // Rethrows any exception the remote side wrote into the reply, and the finally block
            // still recycles both parcels.
            reply.readException();
        } finally {
            reply.recycle();
            data.recycle();
        }
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }
}
