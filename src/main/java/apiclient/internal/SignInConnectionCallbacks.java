/*
 * Connection callbacks that hold a client in an AtomicReference. On connect, the client read from
 * that reference is passed, together with the StatusPendingResult and true, to the static
 * o00O0O_2.Oooo0oo. A suspension is ignored.
 */
package apiclient.internal;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.OooO0OO_2;
import com.google.android.gms.common.api.internal.o00O0O_2;

import java.util.concurrent.atomic.AtomicReference;

import common.internal.Preconditions;

public final class SignInConnectionCallbacks implements OooO0OO_2.OooO0O0_2
{
    public final AtomicReference clientRef;
    public final o00O0O_2 manager;
    public final StatusPendingResult resultHolder;
    
    public SignInConnectionCallbacks(final o00O0O_2 manager, final AtomicReference clientRef, final StatusPendingResult resultHolder) {
        this.manager = manager;
        this.clientRef = clientRef;
        this.resultHolder = resultHolder;
    }
    
    @Override
    public final void onConnected(@Nullable final Bundle bundle) {
        // The reference is read when the callback runs rather than at construction, so it can be
        // filled after this object is created. It is passed through checkNotNull before use.
        o00O0O_2.Oooo0oo(this.manager, Preconditions.checkNotNull((OooO0OO_2) this.clientRef.get()), this.resultHolder, true);
    }
    
    @Override
    public final void onConnectionSuspended(final int n) {
    }
}
