/*
 * Creates SignInClientImpl instances for the sign-in Api from the context, looper, settings and
 * callbacks passed in by the framework.
 */
package signin.api;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

import client.SignInClientImpl;
import common.internal.ClientSettings;

public final class SignInClientBuilder extends Api.AbstractClientBuilder {
	@Override
	public final Api.Client buildClient(final Context context, final Looper looper, final ClientSettings clientSettings,
			final Object o, final GoogleApiClient.ConnectionCallbacks connectionCallbacks,
			final GoogleApiClient.OnConnectionFailedListener connectionFailedListener) {
		// A non-null o of another type throws ClassCastException here, and the client's options
		// come from clientSettings, not from o.
		final SignInOptions signInOptions = (SignInOptions) o;
		return new SignInClientImpl(context, looper, true, clientSettings,
				SignInClientImpl.optionsFromSettings(clientSettings), connectionCallbacks, connectionFailedListener);
	}
}
