/*
 * Creates TelemetryClientImpl instances for a Context. The one-argument form passes
 * ApiOptions.NO_OPTIONS, so callers without options get a client with no API name set.
 */
package common.internal;

import annotations.PublicApi;

import android.content.Context;

import androidx.annotation.NonNull;

import telemetry.TelemetryClientImpl;

/**
 * Factory object for obtaining telemetry client instances.
 */
@PublicApi
public class ClientFactory {

  @PublicApi
  @NonNull
  public static TelemetryClient create(@NonNull Context context) {
    return create(context, ApiOptions.NO_OPTIONS);
  }

  @PublicApi
  @NonNull
  public static TelemetryClient create(@NonNull Context context, @NonNull ApiOptions options) {
    return new TelemetryClientImpl(context, options);
  }
}
