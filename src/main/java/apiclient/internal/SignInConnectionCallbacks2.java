/*
 * Sign-in counterpart of ClientConnectionCallbacks2. It uses the same OooOo_2 lock, taken for each
 * whole callback and released in finally, but it records results through OooOo and forwards
 * suspensions through OooOo0O.
 */
package apiclient.internal;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.OooOo_2;

public final class SignInConnectionCallbacks2 implements ConnectionCallbacks2
{
    public final OooOo_2 owner;

    public SignInConnectionCallbacks2(final OooOo_2 owner, final SignInConstants signInConstants) {
        this.owner = owner;
    }

    /**
     * Stores the bundle through OooOoo0 before it records ConnectionResult.OoooO, so that OooOoo
     * runs with both already in place.
     */
    @Override
    public final void onConnected(@Nullable final Bundle bundle) {
        OooOo_2.OooOo0o(this.owner).lock();
        try {
            OooOo_2.OooOoo0(this.owner, bundle);
            OooOo_2.OooOo(this.owner, ConnectionResult.OoooO);
            OooOo_2.OooOoo(this.owner);
        }
        finally {
            OooOo_2.OooOo0o(this.owner).unlock();
        }
    }

    @Override
    public final void onConnectionSuspended(final int n, final boolean b) {
        OooOo_2.OooOo0o(this.owner).lock();
        try {
            // The suspension is forwarded to OooOo0O only when the OooOooO flag is clear and
            // OooOOoo holds a result whose o0000OoO() is true, and in that case the flag is set.
            // In every other case the flag is cleared and n and b go to OooOoOO.
            if (!OooOo_2.OooOooO(this.owner) && OooOo_2.OooOOoo(this.owner) != null && OooOo_2.OooOOoo(this.owner).o0000OoO()) {
                OooOo_2.OooOoO(this.owner, true);
                OooOo_2.OooOo0O(this.owner).OooOooo(n);
                return;
            }
            OooOo_2.OooOoO(this.owner, false);
            OooOo_2.OooOoOO(this.owner, n, b);
        }
        finally {
            OooOo_2.OooOo0o(this.owner).unlock();
        }
    }

    /**
     * Records the failure through OooOo and then runs OooOoo, the same follow-up step as
     * onConnected.
     */
    @Override
    public final void onConnectionFailed(@NonNull final ConnectionResult connectionResult) {
        OooOo_2.OooOo0o(this.owner).lock();
        try {
            OooOo_2.OooOo(this.owner, connectionResult);
            OooOo_2.OooOoo(this.owner);
        }
        finally {
            OooOo_2.OooOo0o(this.owner).unlock();
        }
    }
}
