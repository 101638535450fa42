/*
 * Asks the service to perform an action described by parameters, with the outcome going to
 * resultHolder; onFallback writes null into the holder when run() skips or fails the call.
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Service task for performing an action.
 */
public final class PerformActionTask extends AbstractServiceTask {
  public final Bundle parameters;
  public final o000O0O0_2 resultHolder;
  public final o0oO0Ooo appService;

  public PerformActionTask(
      o0oO0Ooo service,
      Bundle paramsPackage,
      o000O0O0_2 resultHolder) {
    super(service, true);
    this.appService = service;
    this.parameters = paramsPackage;
    this.resultHolder = resultHolder;
  }

  @Override
  public final void execute() throws RemoteException {
    // Passes startTime, captured at construction, where the lifecycle tasks pass endTime.
    o0OoOo0.o00Ooo_2.OooOO0o(o0oO0Ooo.OooOoOO(appService))
        .performAction(parameters, resultHolder, startTime);
  }

  @Override
  public final void onFallback() {
    resultHolder.OooOOo0(null);
  }
}
