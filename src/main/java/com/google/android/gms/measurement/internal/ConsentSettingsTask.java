/*
 * Runnable that parses the consent string from the metadata on the worker thread, reads the stored
 * settings, logs and saves the new ones, and compares the two to decide on reprocessing.
 */
package com.google.android.gms.measurement.internal;

import common.internal.Preconditions;

/** Stores the consent settings carried by the app metadata. */
public final class ConsentSettingsTask implements Runnable {
  public final AppMetadata2 packageInfo;

  public final MeasurementServiceImpl service;

  public ConsentSettingsTask(MeasurementServiceImpl service,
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
    Preconditions.checkNotEmpty(packageInfo.packageName);
    ConsentSettings consent = ConsentSettings.fromString(packageInfo.consentSettings);
    // Read before setConsentSettings, because afterwards the stored value would equal the new one
    // and the comparison below could never see a change.
    ConsentSettings previous = appContext.getConsentSettings(packageInfo.packageName);
    appContext.getLogger().getDebugLogger().log(
        "Setting consent, package, consent", packageInfo.packageName, consent);
    appContext.setConsentSettings(packageInfo.packageName, consent);
    // Consent that differs from the stored one triggers reprocessing of the app.
    if (consent.differsFrom(previous)) {
      appContext.reprocessApp(packageInfo);
    }
  }
}
