/*
 * Event cache whose name filter does nothing: updateNames and clear have no effect. Its
 * RecordedEventListener is registered with the registry on construction and forwards events to the
 * sink through sinkOf, whatever names were supplied.
 */
package app.events;

import java.util.Set;

import measurement.MeasurementApi;

public final class NoopEventCache implements EventCache {
  public final RecordedEventListener listener;
  public final connector.EventConnector.Sink sink;
  public final MeasurementApi registry;

  public NoopEventCache(
      MeasurementApi registry, connector.EventConnector.Sink sink) {
    this.sink = sink;
    this.registry = registry;
    this.listener = new RecordedEventListener(this);
    registry.registerEventListener(listener);
  }

  public static connector.EventConnector.Sink sinkOf(NoopEventCache cache) {
    return cache.sink;
  }

  @Override
  public final void updateNames(Set<String> nameSet) {}

  @Override
  public final connector.EventConnector.Sink getSink() {
    return sink;
  }

  @Override
  public final void clear() {}
}
