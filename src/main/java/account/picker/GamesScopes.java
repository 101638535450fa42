/*
 * Holds one public constant: the OAuth scope URL for first-party games access.
 */
package account.picker;

import annotations.PublicApi;

import androidx.annotation.NonNull;

import common.internal.KeepAnnotation;

@PublicApi
@KeepAnnotation
public class GamesScopes {
    @PublicApi
    @NonNull
    public static final String firstPartyScope = "https://www.googleapis.com/auth/games.firstparty";
}
