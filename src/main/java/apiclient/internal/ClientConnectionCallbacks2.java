/*
 * Connection callbacks that forward each event to an OooOo_2 through its static helpers. Each
 * callback holds the lock returned by OooOo_2.OooOo0o for its whole body and releases it in
 * finally, so the three callbacks never run their bodies at the same time for one client.
 */
package apiclient.internal;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.OooOo_2;

public final class ClientConnectionCallbacks2 implements ConnectionCallbacks2
{
    public final OooOo_2 client;

    public ClientConnectionCallbacks2(final OooOo_2 client, final CallbacksMarker callbacksMarker) {
        this.client = client;
    }

    /**
     * Records the constant ConnectionResult.OoooO for the client and then calls OooOoo. The
     * sign-in variant does the same, but through OooOo.
     */
    @Override
    public final void onConnected(@Nullable final Bundle bundle) {
        OooOo_2.OooOo0o(this.client).lock();
        try {
            OooOo_2.OooOoO0(this.client, ConnectionResult.OoooO);
            OooOo_2.OooOoo(this.client);
        }
        finally {
            OooOo_2.OooOo0o(this.client).unlock();
        }
    }

    @Override
    public final void onConnectionSuspended(final int n, final boolean b) {
        OooOo_2.OooOo0o(this.client).lock();
        try {
            // The OooOooO flag toggles. If it is set, it is cleared and n and b go to OooOoOO. If
            // it is clear, it is set and only n goes to OooOooo on the object from OooOo0.
            if (OooOo_2.OooOooO(this.client)) {
                OooOo_2.OooOoO(this.client, false);
                OooOo_2.OooOoOO(this.client, n, b);
                return;
            }
            OooOo_2.OooOoO(this.client, true);
            OooOo_2.OooOo0(this.client).OooOooo(n);
        }
        finally {
            OooOo_2.OooOo0o(this.client).unlock();
        }
    }

    /**
     * Same path as onConnected, but it records the given failure result in place of OoooO.
     */
    @Override
    public final void onConnectionFailed(@NonNull final ConnectionResult connectionResult) {
        OooOo_2.OooOo0o(this.client).lock();
        try {
            OooOo_2.OooOoO0(this.client, connectionResult);
            OooOo_2.OooOoo(this.client);
        }
        finally {
            OooOo_2.OooOo0o(this.client).unlock();
        }
    }
}
