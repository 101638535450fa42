/*
 * Handles a connection failure for a GmsClient in one of two ways: it either moves the client to
 * state 16, or it reports the result to the client's listener and its failure handling.
 */
package common.internal;

import android.os.Bundle;

import androidx.annotation.BinderThread;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionFailureHandler extends ResolveCallback {
    public final GmsClient client2;

    @BinderThread
    public ConnectionFailureHandler(GmsClient client, int i, Bundle bundle) {
        super(client, i, null);
        this.client2 = client;
    }

    @Override // common.internal.ResolveCallback
    public final void onConnectionFailed(ConnectionResult result) {
        // While the client is connecting with retry enabled, only the state changes and the
        // listener is not told of this failure.
        if (this.client2.isConnecting() && GmsClient.isRetryEnabled(this.client2)) {
            GmsClient.setState(this.client2, 16);
            return;
        }
        this.client2.connectionFailedListener.onConnectionFailed(result);
        this.client2.handleConnectionFailure(result);
    }

    @Override // common.internal.ResolveCallback
    public final boolean shouldRetry() {
        // Always reports ConnectionResult.OoooO to the listener and answers true.
        this.client2.connectionFailedListener.onConnectionFailed(ConnectionResult.OoooO);
        return true;
    }
}
