/*
 * Filters measurement events by a replaceable set of up to 50 normalized names. The constructor
 * registers an AllowedEventListener with the registry; that listener checks each event name
 * against cachedNames and forwards matches to the sink through sinkOf.
 */
package app.events;

import java.util.HashSet;
import java.util.Set;

import measurement.MeasurementApi;

import common.internal.Checks;

/** Keeps up to 50 allowed event names; events with those names are reported to the sink. */
public final class LimitedEventCache implements EventCache {
  public final connector.EventConnector.Sink sink;
  public final MeasurementApi registry;
  public final AllowedEventListener listener;
  public final Set<String> cachedNames;

  public LimitedEventCache(MeasurementApi registry, connector.EventConnector.Sink sink) {
    this.sink = sink;
    this.registry = registry;
    this.listener = new AllowedEventListener(this);
    registry.registerEventListener(listener);
    this.cachedNames = new HashSet<>();
  }

  public static connector.EventConnector.Sink sinkOf(LimitedEventCache cache) {
    return cache.sink;
  }

  @Override
  public final void updateNames(Set<String> nameSet) {
    // The set is replaced, not merged, so names from earlier calls are dropped first.
    cachedNames.clear();
    // Accepted names are collected in a set, so two inputs that normalize to the same name count
    // once toward the cap, and names that fail either check are not counted.
    Set<String> accepted = new HashSet<>();
    for (String name : nameSet) {
      // At most 50 names are kept.
      if (accepted.size() >= 50) {
        break;
      }
      if (WrapperFactory.isValidName(name) && WrapperFactory.isAllowedName(name)) {
        String newName = WrapperFactory.normalizeName(name);
        Checks.checkNotNull(newName);
        accepted.add(newName);
      }
    }
    cachedNames.addAll(accepted);
  }

  @Override
  public final connector.EventConnector.Sink getSink() {
    return sink;
  }

  @Override
  public final void clear() {
    cachedNames.clear();
  }
}
