/*
 * Queries the maximum user properties for appId, with the answer written into resultHolder; if
 * run() skips or fails the call, onFallback stores null there. appService is the same object as
 * the inherited service field.
 */
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

/**
 * Service task for getting max user properties.
 */
public final class GetMaxUserPropertiesTask extends AbstractServiceTask {
  public final String appId;

  public final o000O0O0_2 resultHolder;

  public final o0oO0Ooo appService;

  public GetMaxUserPropertiesTask(o0oO0Ooo service, String appId, o000O0O0_2 resultHolder) {
    super(service, true);
    this.appService = service;
    this.appId = appId;
    this.resultHolder = resultHolder;
  }

  @Override
  public final void execute() throws RemoteException {
    o0OoOo0.o00Ooo_2.OooOO0o(o0oO0Ooo.OooOoOO(appService)).getMaxUserProperties(appId, resultHolder);
  }

  @Override
  public final void onFallback() {
    resultHolder.OooOOo0(null);
  }
}
