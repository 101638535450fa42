/*
 * Base for measurement components: it passes the context to its superclass, requires it to be
 * non-null, and runs the scheduler's worker-thread check from checkInitialized.
 */
package com.google.android.gms.measurement.internal;

public class BaseComponent extends AppMeasurementComponent implements MeasurementContext {
    public BaseComponent(MeasurementContext2 measurementContext2) {
        super(measurementContext2);
        Validation.Arguments.checkNotNull(measurementContext2);
    }

    @Override
    public final void checkInitialized() {
        this.context.getScheduler().checkOnWorkerThread();
    }
}
