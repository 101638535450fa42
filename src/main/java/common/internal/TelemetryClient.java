/*
 * Client interface, typed with TelemetryOptions, whose send takes a TelemetryData and returns a
 * Task<Void> for the outcome.
 */
package common.internal;

import annotations.PublicApi;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.TelemetryData;

import tasks.Task;

@PublicApi
public interface TelemetryClient extends com.google.android.gms.common.api.OooO0o_2<TelemetryOptions> {
    @PublicApi
    @NonNull
    Task<Void> send(@NonNull TelemetryData telemetryData);
}
