/*
 * Builds, once at class load, the client keys, client builders, profile and email scopes, and two
 * Api descriptors that pair each builder with its key, all held in static final fields.
 */
package signin.api;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.Scope;

import client.SignInClientImpl;
import common.internal.KeepAnnotation;

public final class SignInApi {
	public static final Api.ClientKey<SignInClientImpl> CLIENT_KEY;
	@KeepAnnotation
	public static final Api.ClientKey<SignInClientImpl> INTERNAL_CLIENT_KEY;
	public static final Api.AbstractClientBuilder<SignInClientImpl, SignInOptions> SIGN_IN_CLIENT_BUILDER;
	public static final Api.AbstractClientBuilder<SignInClientImpl, SignInInternalOptions> INTERNAL_CLIENT_BUILDER;
	public static final Scope PROFILE_SCOPE;
	public static final Scope EMAIL_SCOPE;
	public static final Api<SignInOptions> SIGN_IN_API;
	public static final Api<SignInInternalOptions> SIGN_IN_INTERNAL_API;

	static {
		// Keys and builders must be assigned before the Api constructors below read them, because
		// static fields assigned later would still be null at that point.
		CLIENT_KEY = new Api.ClientKey<>();
		INTERNAL_CLIENT_KEY = new Api.ClientKey<>();
		SIGN_IN_CLIENT_BUILDER = new SignInClientBuilder();
		INTERNAL_CLIENT_BUILDER = new SignInInternalClientBuilder();
		PROFILE_SCOPE = new Scope("profile");
		EMAIL_SCOPE = new Scope("email");
		SIGN_IN_API = new Api<>("SignIn.API", SignInApi.SIGN_IN_CLIENT_BUILDER,
				SignInApi.CLIENT_KEY);
		SIGN_IN_INTERNAL_API = new Api<>(
				"SignIn.INTERNAL_API", SignInApi.INTERNAL_CLIENT_BUILDER,
				SignInApi.INTERNAL_CLIENT_KEY);
	}

}
