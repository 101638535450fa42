/*
 * Binder callback interface with three methods, each taking an int first and able to throw
 * RemoteException. After the int, they carry a Bundle, a binder with a Bundle, or a binder with a
 * zzj value.
 */
package common.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.zzj;

public interface ServiceCallbacks extends IInterface
{
    void onServiceResponse(final int p0, @NonNull final Bundle p1) throws RemoteException;
    
    void onPostInitComplete(final int p0, @NonNull final IBinder p1, @NonNull final Bundle p2) throws RemoteException;
    
    void onConnectionSetup(final int p0, final IBinder p1, final zzj p2) throws RemoteException;
}
