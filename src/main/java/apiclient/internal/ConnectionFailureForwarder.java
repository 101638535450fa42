/*
 * Turns any connection failure into a completed result. Whatever ConnectionResult arrives through
 * Oooo0O0, the held StatusPendingResult receives a Status with code 8.
 */
package apiclient.internal;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.OooO0OO_2;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.o00O0O_2;

public final class ConnectionFailureForwarder implements OooO0OO_2.OooO0OO_3
{
    public final StatusPendingResult resultHolder;
    
    public ConnectionFailureForwarder(final o00O0O_2 manager, final StatusPendingResult resultHolder) {
        this.resultHolder = resultHolder;
    }
    
    @Override
    public final void Oooo0O0(@NonNull final ConnectionResult connectionResult) {
        // The code of the incoming ConnectionResult is not carried over into the Status.
        this.resultHolder.OooO0O0(new Status(8));
    }
}
