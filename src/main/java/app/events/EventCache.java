/*
 * Contract for event caches: name filter updates, sink access, clearing.
 */
package app.events;

import java.util.Set;

public interface EventCache {
  void updateNames(Set<String> names);

  connector.EventConnector.Sink getSink();

  void clear();
}
