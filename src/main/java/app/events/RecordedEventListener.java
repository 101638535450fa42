/*
 * Forwards qualifying raw measurement events to the NoopEventCache sink with message code 3.
 */
package app.events;

import android.os.Bundle;

import measurement.MeasurementApi;

public final class RecordedEventListener implements MeasurementApi.EventListener {
  public final NoopEventCache cache;

  public RecordedEventListener(NoopEventCache cache) {
    this.cache = cache;
  }

  @Override
  public final void onEvent(String origin, String name, Bundle params, long timestamp) {

    // Origin is null-checked before equals, so a missing origin is dropped instead of throwing.
    if (origin == null || origin.equals("crash") || !WrapperFactory.isTrackedEvent(name)) {
      // Return early for missing origins, crash events and untracked names.
      return;
    }
    // Report raw events
    Bundle bundle = new Bundle();
    // Unlike the allow-list path, the name is sent unmapped, together with the full params.
    bundle.putString("name", name);
    bundle.putLong("timestampInMillis", timestamp);
    bundle.putBundle("params", params);
    NoopEventCache.sinkOf(cache).onMessage(3, bundle);
  }
}
