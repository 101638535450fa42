package common.internal;

import annotations.PublicApi;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.compat.SkipMarker;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

/**
 * Holds a {@link RootTelemetryConfiguration}.
 */
@PublicApi
public final class RootTelemetryHolder {

    /**
     * Used in place of a null update. Its zero version means any later versioned configuration
     * replaces it.
     */
    public static final RootTelemetryConfiguration defaultConfig = new RootTelemetryConfiguration(0, false, false, 0, 0);

    @Nullable
    public static RootTelemetryHolder instance;


    @Nullable
    public RootTelemetryConfiguration configuration;

    @PublicApi
    @NonNull
    public static synchronized RootTelemetryHolder getInstance() {
        if (instance == null) {
            instance = new RootTelemetryHolder();
        }
        return instance;
    }

    /**
     * Returns the {@link RootTelemetryConfiguration} or null if one has not been received yet.
     */
    @PublicApi
    @Nullable
    public RootTelemetryConfiguration getConfiguration() {
        // Not synchronized, so a reader may briefly see an older configuration.
        return this.configuration;
    }

    /**
     * Updates the {@link RootTelemetryConfiguration} held by this.
     *
     * If the passed version is newer than the version held by this, then this object will hold the
     * passed object.
     * If the passed object is null, then the default configuration is held instead.
     *
     * @param newConfiguration object to set configuration to
     */
    @SkipMarker
    public final synchronized void updateConfiguration(@Nullable RootTelemetryConfiguration newConfiguration) {
        if (newConfiguration == null) {
            // A null update always resets to the default, even if a newer version is held.
            this.configuration = defaultConfig;
            return;
        }
        if (configuration == null) {
            configuration = newConfiguration;
        } else if (configuration.getVersion() < newConfiguration.getVersion()) {
            configuration = newConfiguration;
        }
    }
}
