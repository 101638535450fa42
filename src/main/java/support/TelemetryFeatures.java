/*
 * Declares a Feature named CLIENT_TELEMETRY with version 1, and a one-element array containing it.
 */
package support;

import com.google.android.gms.common.Feature;

public final class TelemetryFeatures {
    public static final Feature CLIENT_TELEMETRY_FEATURE = new Feature("CLIENT_TELEMETRY", 1L);
    public static final Feature[] TELEMETRY_FEATURES = {CLIENT_TELEMETRY_FEATURE};
}
