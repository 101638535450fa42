/*
 * A client builder for the internal sign-in Api whose buildClient never returns a client.
 */
package signin.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import client.SignInClientImpl;
import common.internal.ClientSettings;

public final class SignInInternalClientBuilder extends Api.AbstractClientBuilder {
	@Override
	public final Api.Client buildClient(final Context context, final Looper looper, final ClientSettings clientSettings,
			final Object o, final GoogleApiClient.ConnectionCallbacks connectionCallbacks,
			final GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
		// The cast throws ClassCastException for a non-null o of another type; otherwise execution
		// reaches throw null, which raises NullPointerException to the caller.
		final SignInInternalOptions signInInternalOptions = (SignInInternalOptions) o;
		int clientVersion = SignInClientImpl.clientVersion;
		// Building the internal client is not supported.
		throw null;
	}
}
