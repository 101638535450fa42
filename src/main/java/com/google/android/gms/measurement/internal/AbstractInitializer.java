/*
 * Base class for components that go through one initialization step, tracked by the `initialized`
 * flag. The constructor registers the component with the host. `initializeOnce` and
 * `forceInitialize` both refuse a second run. `forceInitialize` always calls `onInitialize`.
 * `initializeOnce` marks the host and the flag only when `onInitializeCheck` returns false; a true
 * result leaves the flag false, so a later call can try again. `checkInitialized` lets subclass
 * code fail fast before initialization has happened.
 */
package com.google.android.gms.measurement.internal;

public abstract class AbstractInitializer extends AppMeasurementComponent {
    public boolean initialized;

    public AbstractInitializer(MeasurementContext2 appContext) {
        super(appContext);
        host.registerComponent();
    }

    public void onInitialize() {
    }

    public abstract boolean onInitializeCheck();

    public final void checkInitialized() {
        if (!isInitialized()) {
            throw new IllegalStateException("Not initialized");
        }
    }

    public final void initializeOnce() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        } else if (!onInitializeCheck()) {
            host.markComponentInitialized();
            this.initialized = true;
        }
    }

    public final void forceInitialize() {
        if (this.initialized) {
            throw new IllegalStateException("Can't initialize twice");
        }
        onInitialize();
        host.markComponentInitialized();
        this.initialized = true;
    }

    public final boolean isInitialized() {
        return this.initialized;
    }
}
