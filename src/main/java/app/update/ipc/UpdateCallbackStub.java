/*
 * Receiving end of the update callback: the constructor hands the base class its interface
 * descriptor, and dispatch decodes incoming calls by code, 2 going to onInfoResult and 3 to
 * onIntentResult, each after reading one Bundle from the data parcel. Subclasses supply the two
 * handlers; any other code returns false, meaning unhandled.
 */
package app.update.ipc;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class UpdateCallbackStub extends AppUpdateCallbackStub implements UpdateCallback {

    public UpdateCallbackStub() {
        super("com.google.android.play.core.appupdate.protocol.IAppUpdateServiceCallback");
    }

    @Override
    public final boolean dispatch(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 2:
                Bundle infoResult = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                ParcelHelper.finishRead(data);
                this.onInfoResult(infoResult);
                return true;
            case 3:
                Bundle intentResult = (Bundle) ParcelHelper.readParcelable(data, Bundle.CREATOR);
                ParcelHelper.finishRead(data);
                this.onIntentResult(intentResult);
                return true;
            default:
                return false;
        }
    }
}
