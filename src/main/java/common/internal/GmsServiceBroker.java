/*
 * Binder interface listing the broker's calls: two that turn a zzo into a zzq, two boolean queries
 * with no arguments, and a check taking a zzs and an ObjectWrapper.
 */
package common.internal;

import android.os.IInterface;
import android.os.RemoteException;

import app.lifecycle.ObjectWrapper;

import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;

public interface GmsServiceBroker extends IInterface {
    zzq getService(zzo request) throws RemoteException;

    zzq getServiceForAccount(zzo request) throws RemoteException;

    boolean isAvailable() throws RemoteException;

    boolean isPlayServices() throws RemoteException;

    boolean verifyCallingPackage(zzs query, ObjectWrapper objectWrapper) throws RemoteException;
}
