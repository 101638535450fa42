/*
 * Connection listener for an o000oOoO_2 instance. On connect it installs a WeakSignInResultHandler
 * as the sign-in client's callbacks, and it ignores suspension. On failure it takes the instance's
 * lock and picks between two handling paths according to o000oOoO_2.Oooo0.
 */
package apiclient.internal;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.OooO0OO_2;
import com.google.android.gms.common.api.internal.o000oOoO_2;

import common.internal.Preconditions;

public final class SignInConnectionListener
        implements OooO0OO_2.OooO0O0_2, OooO0OO_2.OooO0OO_3 {

    public final o000oOoO_2 client;

    public SignInConnectionListener(o000oOoO_2 client, AccessMarker unused) {
        this.client = client;
    }

    // Hands a weakly referenced result handler to the sign-in client once connected
    @Override
    public final void Oooo0o0(@Nullable Bundle bundle) {
        // Both accessors must return non-null; checkNotNull throws before any callbacks are set
        // otherwise.
        Preconditions.checkNotNull(o000oOoO_2.OooOo0O(client));
        Preconditions.checkNotNull(o000oOoO_2.OooOo(client))
                .setCallbacks(new WeakSignInResultHandler(client));
    }

    @Override
    public final void OooOooo(int cause) {}

    @Override
    public final void Oooo0O0(@NonNull ConnectionResult result) {
        // The lock is released in finally, so an exception from either handling path still unlocks
        // it.
        o000oOoO_2.OooOoO(client).lock();
        try {
            if (o000oOoO_2.Oooo0(client, result)) {
                o000oOoO_2.OooOoOO(client);
                o000oOoO_2.OooOooo(client);
            } else {
                o000oOoO_2.OooOoo(client, result);
            }
        } finally {
            o000oOoO_2.OooOoO(client).unlock();
        }
    }
}
