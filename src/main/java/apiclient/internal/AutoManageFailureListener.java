/*
 * Relays a connection failure for one client to a helper. The failure callback logs the result and
 * passes it, with the client id given at construction, to the helper's startFailureResolution.
 */
package apiclient.internal;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.OooO0OO_2;

/**
 * Extended auto-manage listener.
 */
public final class AutoManageFailureListener implements OooO0OO_2.OooO0OO_3 {
    public final AutoManageHelper2 helper;
    public final int clientId;
    public final OooO0OO_2 client;
    @Nullable
    public final OooO0OO_2.OooO0OO_3 failedListener;

    public AutoManageFailureListener(AutoManageHelper2 autoManageHelper2, int i, OooO0OO_2 oooO0OO_2, OooO0OO_2.OooO0OO_3 listener) {
        this.helper = autoManageHelper2;
        this.clientId = i;
        this.client = oooO0OO_2;
        this.failedListener = listener;
    }

    @Override
    public final void Oooo0O0(@NonNull ConnectionResult result) {
        // String.valueOf prints a null result as null instead of throwing while the message is
        // built.
        Log.d("AutoManageHelper", "beginFailureResolution for " + String.valueOf(result));
        this.helper.startFailureResolution(result, this.clientId);
    }
}
