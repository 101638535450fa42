/*
 * Runnable that checks the app context is available, then picks one of two dispatch calls by
 * whether the event's trigger carries a value.
 */
package com.google.android.gms.measurement.internal;

/** Passes a conditional event and its app metadata to the app context. */
public final class EventDispatchTask implements Runnable {
  public final ConditionalEvent event;

  public final AppMetadata2 packageInfo;

  public final MeasurementServiceImpl service;

  public EventDispatchTask(MeasurementServiceImpl service, ConditionalEvent event,
      AppMetadata2 packageInfo) {
    this.service = service;
    this.event = event;
    this.packageInfo = packageInfo;
  }

  @Override
  public final void run() {
    MeasurementServiceImpl.getAppContext(service).checkAvailable();
    // A null trigger value sends the event through dispatchEvent, and any non-null value sends it
    // through dispatchEventWithOrigin instead.
    if (event.triggerEvent.getValue() == null) {
      MeasurementServiceImpl.getAppContext(service).dispatchEvent(event, packageInfo);
    } else {
      MeasurementServiceImpl.getAppContext(service).dispatchEventWithOrigin(event, packageInfo);
    }
  }
}
