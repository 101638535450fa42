/*
 * Handles the Status that ends a call. First it migrates legacy keys in the SignInPreferences
 * instance for the object from o00O0O_2.Oooo0o0. Then, when the status's o0000o0o is true and the
 * manager's OooOo0 reports true, it calls the manager's OooO and then OooO0oO. The status is
 * always forwarded to resultHolder, and the client's OooO runs afterwards only when
 * disconnectAfter is set.
 */
package apiclient.internal;

import androidx.annotation.NonNull;

import app.result.Result;
import app.result.ResultCallback;
import com.google.android.gms.common.api.OooO0OO_2;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.o00O0O_2;
import signin.SignInPreferences;

public final class SignInResultCallback implements ResultCallback
{
    public final OooO0OO_2 client;
    public final boolean disconnectAfter;
    public final o00O0O_2 manager;
    public final StatusPendingResult resultHolder;
    
    public SignInResultCallback(final o00O0O_2 manager, final StatusPendingResult resultHolder, final boolean disconnectAfter, final OooO0OO_2 client) {
        this.manager = manager;
        this.resultHolder = resultHolder;
        this.disconnectAfter = disconnectAfter;
        this.client = client;
    }
    
    @Override
    public final void onResult(@NonNull final Result result) {
        // The cast expects every result delivered here to be a Status, and any other Result type
        // throws ClassCastException.
        final Status status = (Status)result;
        SignInPreferences.getInstance(o00O0O_2.Oooo0o0(this.manager)).migrateLegacyKeys();
        if (status.o0000o0o() && this.manager.OooOo0()) {
            this.manager.OooO();
            this.manager.OooO0oO();
        }
        this.resultHolder.OooO0O0(status);
        // The client's OooO runs last, after the result has already been delivered to
        // resultHolder.
        if (this.disconnectAfter) {
            this.client.OooO();
        }
    }
}
