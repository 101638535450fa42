/*
 * Runnable that sets the current screen for the service's app context. `run` loads the feature
 * flags first, then uses the screen flag to choose between the app context's own
 * `setCurrentScreen` and the measurement's screen service. In both paths, `name` is the screen
 * argument.
 */
package com.google.android.gms.measurement.internal;

import com.google.android.gms.internal.measurement.FeatureFlags;

public final class SetUserPropertyTask implements Runnable {
    public final MeasurementServiceImpl service;
    public final String appId;
    public final String name;
    public final String origin;
    public final long timestamp;

    public SetUserPropertyTask(MeasurementServiceImpl measurementService, String appId, String name, String origin, long timestamp) {
        this.service = measurementService;
        this.appId = appId;
        this.name = name;
        this.origin = origin;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        FeatureFlags.load();
        // Both branches behave the same way: a null `appId` passes null screen info, and any other
        // value builds a `ScreenInfo` from `origin`, `appId` and `timestamp`.
        if (MeasurementServiceImpl.getAppContext(this.service).getConfig().isFlagEnabled(null, ValueTypes.SCREEN_FLAG)) {
            String currentAppId = this.appId;
            if (currentAppId == null) {
                MeasurementServiceImpl.getAppContext(this.service).setCurrentScreen(this.name, null);
                return;
            } else {
                MeasurementServiceImpl.getAppContext(this.service).setCurrentScreen(this.name, new ScreenInfo(this.origin, currentAppId, this.timestamp));
                return;
            }
        } else {
            String currentAppId = this.appId;
            if (currentAppId == null) {
                MeasurementServiceImpl.getAppContext(this.service).getMeasurement().getScreenService().setCurrentScreen(this.name, null);
            } else {
                MeasurementServiceImpl.getAppContext(this.service).getMeasurement().getScreenService().setCurrentScreen(this.name, new ScreenInfo(this.origin, currentAppId, this.timestamp));
            }
        }
    }
}
