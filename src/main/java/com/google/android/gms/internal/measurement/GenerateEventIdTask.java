/*
 * Asks the service to generate an event ID into resultHolder; when run() skips or fails the call,
 * onFallback writes null so the holder still gets a value. Its service field holds the same object
 * as the inherited one.
 */
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

/**
 * Service task for generating event IDs.
 */
public final class GenerateEventIdTask extends AbstractServiceTask {
  public final o000O0O0_2 resultHolder;

  public final o0oO0Ooo service;

  public GenerateEventIdTask(o0oO0Ooo service, o000O0O0_2 resultHolder) {
    super(service, true);
    this.service = service;
    this.resultHolder = resultHolder;
  }

  @Override
  public final void execute() throws RemoteException {
    o0OoOo0.o00Ooo_2.OooOO0o(o0oO0Ooo.OooOoOO(service)).generateEventId(resultHolder);
  }

  @Override
  public final void onFallback() {
    resultHolder.OooOOo0(null);
  }
}
