/*
 * Pairs a non-null ConnectionResult with the id of the client that failed. AutoManageHelper keeps
 * one as its pending resolution, and the id is -1 when restored without failed_client_id.
 */
package apiclient.internal;

import com.google.android.gms.common.ConnectionResult;

import common.internal.Preconditions;

/**
 * Packed connection result pending resolution.
 */
public final class ResolutionState {
    public final ConnectionResult connectionResult;
    public final int clientId;

    public ResolutionState(ConnectionResult connectionResult, int i) {
        Preconditions.checkNotNull(connectionResult);
        this.connectionResult = connectionResult;
        this.clientId = i;
    }

    public final int getClientId() {
        return this.clientId;
    }

    public final ConnectionResult getConnectionResult() {
        return this.connectionResult;
    }
}
