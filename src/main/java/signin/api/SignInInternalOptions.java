/*
 * Options for the internal sign-in Api; equals and hashCode both raise NullPointerException, so
 * instances cannot be used as hash keys.
 */
package signin.api;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.Api;

public final class SignInInternalOptions implements Api.ApiOptions.OooO0OO_2 {
	@Override
	public final boolean equals(@Nullable final Object o) {
		throw null;
	}

	@Override
	public final int hashCode() {
		throw null;
	}
}
