/*
 * Connection event callbacks: connected with an optional Bundle, suspended with an int and a
 * boolean, and failed with a ConnectionResult.
 */
package apiclient.internal;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;

public interface ConnectionCallbacks2
{
    void onConnected(@Nullable final Bundle p0);

    void onConnectionSuspended(final int p0, final boolean p1);

    void onConnectionFailed(ConnectionResult p0);
}
