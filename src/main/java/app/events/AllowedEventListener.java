package app.events;

import android.os.Bundle;

import measurement.MeasurementApi;

public final class AllowedEventListener implements MeasurementApi.EventListener {

  public final LimitedEventCache cache;

  public AllowedEventListener(LimitedEventCache cache) {
    this.cache = cache;
  }

  @Override
  public final void onEvent(String origin, String name, Bundle params, long timestamp) {
    // Reads the live set that updateNames replaces, so an event arriving mid-update may be
    // dropped.
    if (!cache.cachedNames.contains(name)) {
      // Return early for events outside the allow list.
      return;
    }
    // Report the allowed event's name.
    Bundle bundle = new Bundle();
    bundle.putString("events", WrapperFactory.mapEventName(name));
    // Message code 2 carries only the mapped event name.
    LimitedEventCache.sinkOf(cache).onMessage(2, bundle);
  }
}
