/*
 * Sends health data to the service: execute passes a fixed first argument of 5, the tag, the
 * payload wrapped by app.lifecycle.OooOO0_2.o0000OOO and two wrapped nulls. The task is built with
 * runOnUiThread false and has no fallback, so nothing reports back on failure.
 */
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

/**
 * Service task for logging health data.
 */
public final class LogHealthDataTask extends AbstractServiceTask {
  public final Object payload;
  public final String tag;
  public final o0oO0Ooo service;

  public LogHealthDataTask(
      o0oO0Ooo service, boolean runOnUiThread, int severity, String tag, Object payload, Object arg1, Object arg2) {
    super(service, false);
    this.service = service;
    this.tag = tag;
    this.payload = payload;
  }

  @Override
  public final void execute() throws RemoteException {
    o0OoOo0.o00Ooo_2.OooOO0o(o0oO0Ooo.OooOoOO(service))
        .logHealthData(5, tag, app.lifecycle.OooOO0_2.o0000OOO(payload), app.lifecycle.OooOO0_2.o0000OOO(null),
            app.lifecycle.OooOO0_2.o0000OOO(null));
  }
}
