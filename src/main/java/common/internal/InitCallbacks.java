/*
 * Receives the remote service's initialisation result on a binder thread and hands it, tagged with
 * the client id given at construction, to a ClientCallback exactly once. onConnectionSetup first
 * attaches the connection info to the callback and then reuses onPostInitComplete, while the
 * deprecated onServiceResponse only logs.
 */
package common.internal;

import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.BinderThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.zzj;

import app.compat.SkipMarker;

@SkipMarker
public final class InitCallbacks extends GmsCallbacksStub {

    /**
     * Cleared after the first delivery, which is how a repeated result is detected.
     */
    @Nullable
    public ClientCallback callback;
    public final int clientId;

    public InitCallbacks(@NonNull ClientCallback clientCallback, int i) {
        this.callback = clientCallback;
        this.clientId = i;
    }

    @Override
    @BinderThread
    public final void onServiceResponse(int i, @Nullable Bundle bundle) {
        Log.wtf("GmsClient", "received deprecated onAccountValidationComplete callback, ignoring", new Exception());
    }

    @Override
    @BinderThread
    public final void onPostInitComplete(int i, @NonNull IBinder iBinder, @Nullable Bundle bundle) {
        ClientCallback clientCallback = this.callback;
        Preconditions.checkNotNull(clientCallback, "onPostInitComplete can be called only once per call to getRemoteService");
        clientCallback.deliverResult(i, iBinder, bundle, this.clientId);
        // Nulling after delivery makes any later onPostInitComplete or onConnectionSetup find
        // callback null at the check.
        this.callback = null;
    }

    @Override
    @BinderThread
    public final void onConnectionSetup(int i, @NonNull IBinder iBinder, @NonNull zzj zzjVar) {
        ClientCallback clientCallback = this.callback;
        Preconditions.checkNotNull(clientCallback, "onPostInitCompleteWithConnectionInfo can be called only once per call togetRemoteService");
        Preconditions.checkNotNull(zzjVar);
        // Runs before onPostInitComplete so the connection info is set on the callback before
        // deliverResult fires.
        ClientCallback.setConnectionInfo(clientCallback, zzjVar);
        onPostInitComplete(i, iBinder, zzjVar.OooOOo0);
    }
}
