/*
 * Runnable that captures an app id, property name, value and timestamp when it is created and
 * passes them unchanged to the owner's `setUserProperty` when run, so the property can be set
 * later on a worker.
 */
package com.google.android.gms.measurement.internal;

public final class SetConditionalPropertyTask implements Runnable {
    public final MeasurementManager owner;
    public final String appId;
    public final String name;
    public final Object value;
    public final long timestamp;

    public SetConditionalPropertyTask(MeasurementManager measurement, String appId, String name, Object value, long timestamp) {
        this.owner = measurement;
        this.appId = appId;
        this.name = name;
        this.value = value;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        this.owner.setUserProperty(this.appId, this.name, this.value, this.timestamp);
    }
}
