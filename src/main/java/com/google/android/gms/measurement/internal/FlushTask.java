/*
 * Runnable that asks the owner's flusher to flush, so that a flush can be queued on a worker.
 */
package com.google.android.gms.measurement.internal;

public final class FlushTask implements Runnable {
    public final MeasurementManager owner;

    public FlushTask(MeasurementManager measurement) {
        this.owner = measurement;
    }

    @Override
    public final void run() {
        this.owner.flusher.flush();
    }
}
