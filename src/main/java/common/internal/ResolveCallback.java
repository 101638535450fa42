/*
 * Abstract ServiceClient callback that maps a result code and optional extras to a connection
 * outcome. On code 0 it returns quietly when shouldRetry is true; otherwise it reports code 8 with
 * no intent. Any other code is reported as it is. Each failure first sets the client's state to 1.
 */
package common.internal;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.annotation.BinderThread;
import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

public abstract class ResolveCallback extends ClientCallback {
    public final ServiceClient client;
    public final int resultCode;
    @Nullable
    public final Bundle extras;

    @BinderThread
    public ResolveCallback(ServiceClient client, int i, Bundle bundle) {
        super(client, Boolean.TRUE);
        this.client = client;
        this.resultCode = i;
        this.extras = bundle;
    }

    public abstract boolean shouldRetry();

    public abstract void onConnectionFailed(ConnectionResult connectionResult);

    @Override
    public final void onResult(Object obj) {
        PendingIntent pendingIntent = null;
        if (this.resultCode == 0) {
            if (!shouldRetry()) {
                // The state is set before onConnectionFailed runs, so the handler already sees
                // state 1.
                ServiceClient.setConnectionState(this.client, 1, null);
                onConnectionFailed(new ConnectionResult(8, null));
                return;
            }
            return;
        }
        ServiceClient.setConnectionState(this.client, 1, null);
        // A nonzero code is passed on with the extras' "pendingIntent" entry, so code 6 gives
        // ConnectionResult(6, thatIntent). Without extras the intent is null.
        if (this.extras != null) {
            pendingIntent = (PendingIntent) this.extras.getParcelable("pendingIntent");
        }
        onConnectionFailed(new ConnectionResult(this.resultCode, pendingIntent));
    }

    @Override
    public final void onCancelled() {
    }
}
