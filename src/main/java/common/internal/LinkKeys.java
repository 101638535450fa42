/*
 * Holds two public string constants, the "local" and "url" keys, marked PublicApi.
 */
package common.internal;

import annotations.PublicApi;

import androidx.annotation.NonNull;

@PublicApi
public final class LinkKeys {
    @PublicApi
    @NonNull
    public static final String LOCAL_KEY = "local";
    @PublicApi
    @NonNull
    public static final String URL_KEY = "url";
}
