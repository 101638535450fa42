/*
 * Runnable that hands its app id to the identity component and calls `onAppIdChanged` only when
 * `updateAppId` returns true.
 */
package com.google.android.gms.measurement.internal;

public final class ExpireEventTask implements Runnable {
    public final MeasurementManager owner;
    public final String appId;

    public ExpireEventTask(MeasurementManager measurement, String appId) {
        this.owner = measurement;
        this.appId = appId;
    }

    @Override
    public final void run() {
        AppMeasurementComponent measurement = this.owner;
        String currentAppId = this.appId;
        if (measurement.host.getIdentity().updateAppId(currentAppId)) {
            measurement.host.getIdentity().onAppIdChanged();
        }
    }
}
