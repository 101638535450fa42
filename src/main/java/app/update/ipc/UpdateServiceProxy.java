/*
 * Client proxy turning UpdateService calls into transactions on a wrapped IBinder. Each request
 * writes the string, the Bundle and the callback binder in that order, then transacts: requestInfo
 * with code 3 and requestIntent with code 2, the reverse of the numbering the callback stub uses.
 */
package app.update.ipc;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class UpdateServiceProxy extends AppUpdateServiceBinder implements UpdateService {

    public UpdateServiceProxy(IBinder binder) {
        super(binder, "com.google.android.play.core.appupdate.protocol.IAppUpdateService");
    }

    @Override
    public final void requestInfo(String s, Bundle bundle, UpdateCallback callback) throws RemoteException {
        Parcel request = obtainRequestParcel();
        request.writeString(s);
        ParcelHelper.writeParcelable(request, bundle);
        // The callback must itself be an IBinder, or this cast throws ClassCastException.
        request.writeStrongBinder((IBinder) callback);
        transactAndRecycle(3, request);
    }

    @Override
    public final void requestIntent(String s, Bundle bundle, UpdateCallback callback) throws RemoteException {
        Parcel request = obtainRequestParcel();
        request.writeString(s);
        ParcelHelper.writeParcelable(request, bundle);
        request.writeStrongBinder((IBinder) callback);
        transactAndRecycle(2, request);
    }
}
