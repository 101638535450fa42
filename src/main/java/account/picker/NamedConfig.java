/*
 * Pairs a name with a VerificationResult; the static getters read each part from a given instance.
 */
package account.picker;

import androidx.annotation.NonNull;

public final class NamedConfig {
    public final VerificationResult config;
    public final String name;

    public NamedConfig(@NonNull String str, @NonNull VerificationResult config2) {
        this.name = str;
        this.config = config2;
    }

    public static VerificationResult getConfig(NamedConfig namedConfig) {
        return namedConfig.config;
    }

    public static String getName(NamedConfig namedConfig) {
        return namedConfig.name;
    }
}
