/*
 * Runnable that resets one app's stored data, but only after the app context passes its
 * availability, worker-thread and initialization checks, in that order.
 */
package com.google.android.gms.measurement.internal;

import common.internal.Preconditions;

public final class AppDataResetTask implements Runnable {
  public final AppMetadata2 packageInfo;

  public final MeasurementServiceImpl service;

  public AppDataResetTask(MeasurementServiceImpl service,
      AppMetadata2 packageInfo) {
    this.service = service;
    this.packageInfo = packageInfo;
  }

  @Override
  public final void run() {
    MeasurementServiceImpl.getAppContext(service).checkAvailable();
    AppContext appContext = MeasurementServiceImpl.getAppContext(service);
    appContext.getScheduler().checkOnWorkerThread();
    appContext.checkInitialized();
    // The package name is checked after the thread and initialization checks and before
    // resetAppData, so the reset only starts once every check has returned.
    Preconditions.checkNotEmpty(packageInfo.packageName);
    appContext.resetAppData(packageInfo);
  }
}
