/*
 * Access points a measurement component needs from its host: the clock, the Android context, the
 * environment, the worker and the logger.
 */
package com.google.android.gms.measurement.internal;

import android.content.Context;

import util.TimeProvider;

public interface MeasurementContext {
    TimeProvider getClock();

    Context getContext();

    ServiceEnvironment getEnvironment();

    HttpResponseHolder getWorker();

    MeasurementLogger getLogger();
}
