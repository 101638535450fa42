/*
 * Declares the sign-in client contract on top of Api.Client: connect, disconnect, authorize and
 * callback registration.
 */
package signin.api;

import com.google.android.gms.common.api.Api;

import client.SignInCallbacks;

public interface SignInClient extends Api.Client {
	void connect();

	void disconnect();

	void authorize(final com.google.android.gms.common.internal.OooO0O0_2 p0, final boolean p1);

	void setCallbacks(final SignInCallbacks p0);
}
