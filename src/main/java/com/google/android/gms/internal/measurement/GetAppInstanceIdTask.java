/*
 * Requests the app instance ID from the service into resultHolder; if run() skips the call or it
 * throws, onFallback stores null in the holder instead. appService is the same object as the
 * inherited service field.
 */
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

/** Encapsulates logic for handling the getAppInstanceId service task. */
public final class GetAppInstanceIdTask extends AbstractServiceTask {
  public final o000O0O0_2 resultHolder;

  public final o0oO0Ooo appService;

  public GetAppInstanceIdTask(o0oO0Ooo service, o000O0O0_2 resultHolder) {
    super(service, true);
    this.appService = service;
    this.resultHolder = resultHolder;
  }

  @Override
  public final void execute() throws RemoteException {
    o0OoOo0.o00Ooo_2.OooOO0o(o0oO0Ooo.OooOoOO(appService)).getAppInstanceId(resultHolder);
  }

  @Override
  public final void onFallback() {
    resultHolder.OooOOo0(null);
  }
}
