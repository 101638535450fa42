/*
 * Requests the GMP app ID into resultHolder; when run() skips the call or catches an exception,
 * onFallback writes null into the holder instead. The service field repeats the inherited one.
 */
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

/**
 * Service task for returning the GMP app ID.
 */
public final class GetGmpAppIdTask extends AbstractServiceTask {
  public final o000O0O0_2 resultHolder;

  public final o0oO0Ooo service;

  public GetGmpAppIdTask(o0oO0Ooo service, o000O0O0_2 resultHolder) {
    super(service, true);
    this.service = service;
    this.resultHolder = resultHolder;
  }

  @Override
  public final void execute() throws RemoteException {
    o0OoOo0.o00Ooo_2.OooOO0o(o0oO0Ooo.OooOoOO(service)).getGmpAppId(resultHolder);
  }

  @Override
  public final void onFallback() {
    resultHolder.OooOOo0(null);
  }
}
