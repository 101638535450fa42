/*
 * Handles uncaught throwables on a thread by logging them as errors under the name given at
 * construction, through the owning scheduler's service logger. It neither rethrows them nor ends
 * the process.
 */
package com.google.android.gms.measurement.internal;

import util.Checks;

public final class MeasurementUncaughtHandler implements Thread.UncaughtExceptionHandler {
    public final TaskScheduler owner;
    public final String threadName;

    public MeasurementUncaughtHandler(TaskScheduler scheduler, String name) {
        this.owner = scheduler;
        Checks.checkNotNull(name);
        this.threadName = name;
    }

    @Override
    public final synchronized void uncaughtException(Thread thread, Throwable throwable) {
        this.owner.service.getLogger().error().logWithArg(this.threadName, throwable);
    }
}
