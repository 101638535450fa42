/*
 * Wraps one call to the measurement service as a Runnable: subclasses supply execute(), and run()
 * either skips it or catches its failure, ending in onFallback() both times.
 */
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;

/**
 * A runnable that calls the measurement service and falls back when that is not possible.
 */
public abstract class AbstractServiceTask implements Runnable {
  public final boolean runOnUiThread;
  public final long startTime;
  public final long endTime;
  public final o0oO0Ooo service;

  public AbstractServiceTask(o0oO0Ooo service, boolean runOnUiThread) {
    this.service = service;
    // Both values are read once at construction, so a queued task carries the values from when it
    // was built, not from when it runs.
    this.startTime = service.OooO0O0.OooO00o();
    this.endTime = service.OooO0O0.OooO0OO();
    this.runOnUiThread = runOnUiThread;
  }

  public abstract void execute() throws RemoteException;

  public void onFallback() {}

  @Override
  public final void run() {
    if (o0oO0Ooo.OooOOOo(service)) {
      onFallback();
      return;
    }
    try {
      this.execute();
    } catch (Exception e) {
      o0oO0Ooo.Oooo0oo(service, e, false, runOnUiThread);
      onFallback();
    }
  }
}
