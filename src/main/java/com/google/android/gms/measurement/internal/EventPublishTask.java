/*
 * Runnable that publishes one event with its origin string once the app context reports itself
 * available.
 */
package com.google.android.gms.measurement.internal;

/** Passes an event and its origin to the app context. */
public final class EventPublishTask implements Runnable {
  public final MeasurementServiceImpl service;

  public final Event event;

  public final String origin;

  public EventPublishTask(MeasurementServiceImpl service, Event event, String origin) {
    this.service = service;
    this.event = event;
    this.origin = origin;
  }

  @Override
  public final void run() {
    // The availability check runs first, so publishEvent is reached only after it returns.
    MeasurementServiceImpl.getAppContext(service).checkAvailable();
    MeasurementServiceImpl.getAppContext(service).publishEvent(event, origin);
  }
}
