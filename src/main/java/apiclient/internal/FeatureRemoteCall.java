/*
 * Adapts a TaskApiCall.Builder into a TaskApiCall. The features, the auto-resolve flag and the
 * required version go to the superclass.
 */
package apiclient.internal;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;

import tasks.TaskCompletionSource;

public final class FeatureRemoteCall extends TaskApiCall {

    public final TaskApiCall.Builder remoteCall;

    public FeatureRemoteCall(
            TaskApiCall.Builder remoteCall,
            Feature[] features,
            boolean autoResolveMissing,
            int requiredFeatureVersion) {
        super(features, autoResolveMissing, requiredFeatureVersion);
        this.remoteCall = remoteCall;
    }

    @Override
    public final void doExecute(
            com.google.android.gms.common.api.OooO00o_2.OooO0O0_2 client,
            TaskCompletionSource source)
            throws RemoteException {
        // The builder's executor receives the client and the completion source; a RemoteException
        // it throws propagates to the caller.
        Builder.getExecutor(this.remoteCall).accept(client, source);
    }

}
