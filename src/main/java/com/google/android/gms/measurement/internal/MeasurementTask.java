/*
 * Wraps a Runnable or Callable as a FutureTask that a TaskScheduler can order and report on. Each
 * task takes the next index from the scheduler's shared counter when it is built. compareTo orders
 * first by the priority flag and then by that index, so tasks of equal priority keep their
 * creation order. Failures are logged under the task name through the scheduler's service logger
 * before the future stores them.
 */
package com.google.android.gms.measurement.internal;

import androidx.annotation.NonNull;

import util.Checks;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class MeasurementTask extends FutureTask implements Comparable {
    public final boolean highPriority;
    public final TaskScheduler owner;
    public final long taskIndex;
    public final String taskName;

    public MeasurementTask(TaskScheduler scheduler, Runnable runnable, boolean highPriority, String name) {
        // There is no result value, so get() on a finished Runnable task returns null.
        super(runnable, (Object) null);
        this.owner = scheduler;
        Checks.checkNotNull(name);
        this.taskIndex = TaskScheduler.taskIndexCounter().getAndIncrement();
        this.taskName = name;
        this.highPriority = highPriority;
        // Indexes past Long.MAX_VALUE would overflow and no longer follow creation order, so
        // reaching the maximum is logged.
        if (this.taskIndex == Long.MAX_VALUE) {
            scheduler.service.getLogger().error().log("Tasks index overflow");
        }
    }

    // High-priority tasks come first; otherwise tasks run in creation order.
    @Override
    public final int compareTo(@NonNull Object other) {
        MeasurementTask measurementTask = (MeasurementTask) other;
        boolean isHighPriority = this.highPriority;
        // Example: high against normal returns -1 here, while normal against high falls through to
        // the final return 1.
        if (isHighPriority != measurementTask.highPriority) {
            if (isHighPriority) {
                return -1;
            }
        } else {
            long index = this.taskIndex;
            long otherIndex = measurementTask.taskIndex;
            if (index < otherIndex) {
                return -1;
            }
            // Reached only when both indexes are equal. The counter is not expected to produce
            // that, so it is warned about and treated as a tie.
            if (index <= otherIndex) {
                this.owner.service.getLogger().warning().logWithArg("Two tasks share the same index. index", this.taskIndex);
                return 0;
            }
        }
        return 1;
    }

    @Override
    public final void setException(Throwable throwable) {
        this.owner.service.getLogger().error().logWithArg(this.taskName, throwable);
        // A TaskFatalException is also passed to the process-wide default handler, if one is set,
        // on the current thread. Other throwables are only logged.
        if (throwable instanceof TaskFatalException) {
            Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            if (defaultUncaughtExceptionHandler != null) {
                defaultUncaughtExceptionHandler.uncaughtException(Thread.currentThread(), throwable);
            }
        }
        // The throwable is still stored in the future, so callers of get() see it wrapped in an
        // ExecutionException.
        super.setException(throwable);
    }

    // Callable tasks always use the fixed log message as their name.
    public MeasurementTask(TaskScheduler scheduler, Callable callable, boolean highPriority, String name) {
        super(callable);
        this.owner = scheduler;
        Checks.checkNotNull("Task exception on worker thread");
        this.taskIndex = TaskScheduler.taskIndexCounter().getAndIncrement();
        this.taskName = "Task exception on worker thread";
        this.highPriority = highPriority;
        if (this.taskIndex == Long.MAX_VALUE) {
            scheduler.service.getLogger().error().log("Tasks index overflow");
        }
    }
}
