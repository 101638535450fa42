/*
 * Reads a test flag from the service, passing resultHolder first and the integer flag second,
 * which the constructor takes as type. When run() skips or fails the call, onFallback writes null
 * into the holder.
 */
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

/**
 * Service task for getting test flag values.
 */
public final class GetTestFlagTask extends AbstractServiceTask {
  public final o000O0O0_2 resultHolder;

  public final int flag;
  public final o0oO0Ooo appService;

  public GetTestFlagTask(
      o0oO0Ooo service, o000O0O0_2 resultHolder, int type) {
    super(service, true);
    this.appService = service;
    this.resultHolder = resultHolder;
    this.flag = type;
  }

  @Override
  public final void execute() throws RemoteException {
    o0OoOo0.o00Ooo_2.OooOO0o(o0oO0Ooo.OooOoOO(appService)).getTestFlag(resultHolder, flag);
  }

  @Override
  public final void onFallback() {
    resultHolder.OooOOo0(null);
  }
}
