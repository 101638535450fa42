/*
 * Holds one public string constant, marked as public API.
 */
package account.picker;

import annotations.PublicApi;

@PublicApi
public final class ProguardCanary {
    @PublicApi
    public static final String canaryName = "gms_proguard_canary";
}
