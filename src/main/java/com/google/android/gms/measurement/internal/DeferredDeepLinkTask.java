/*
 * Runnable that retries fetching a deferred deep link on the worker thread. Its attempt count and
 * done flag live in the host's preferences, so every scheduled run sees the same state.
 */
package com.google.android.gms.measurement.internal;

public final class DeferredDeepLinkTask implements Runnable {
    public final MeasurementManager owner;

    public DeferredDeepLinkTask(MeasurementManager measurement) {
        this.owner = measurement;
    }

    @Override
    public final void run() {
        AppMeasurementComponent measurement = this.owner;
        measurement.checkOnWorkerThread();
        if (!measurement.host.getPreferences().deferredDeepLinkRetrieved.get()) {
            // The stored count is incremented before the limit check, but the check uses the old
            // value. Runs that read 0 through 4 each fetch, which is five attempts. The run that
            // reads 5 gives up and sets the retrieved flag, so all later runs only log a warning.
            long retryCount = measurement.host.getPreferences().deferredDeepLinkRetries.get();
            measurement.host.getPreferences().deferredDeepLinkRetries.set(1 + retryCount);
            measurement.host.getConfig();
            // Give up once the retry limit is reached.
            if (retryCount >= 5) {
                measurement.host.getLogger().getPrimaryLogger().log("Permanently failed to retrieve Deferred Deep Link. Reached maximum retries.");
                measurement.host.getPreferences().deferredDeepLinkRetrieved.set(true);
                return;
            }
            measurement.host.fetchDeferredDeepLink();
            return;
        }
        measurement.host.getLogger().getWarnLogger().log("Deferred Deep Link already retrieved. Not fetching again.");
    }
}
