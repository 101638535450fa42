/*
 * ActivityExecutor that queues runnables on a LifecycleStopCallback held only weakly, so the
 * executor does not keep that callback alive.
 */
package apiclient.internal;

import androidx.annotation.VisibleForTesting;

import java.lang.ref.WeakReference;

public final class WeakActivityExecutor extends ActivityExecutor
{
    /**
     * Cleared once the LifecycleStopCallback is garbage collected, and from then on every post
     * throws.
     */
    public final WeakReference<LifecycleStopCallback> activityRef;

    @VisibleForTesting(otherwise = 2)
    public WeakActivityExecutor(final LifecycleStopCallback referent) {
        this.activityRef = new WeakReference<LifecycleStopCallback>(referent);
    }

    @Override
    public final ActivityExecutor post(final Runnable runnable) {
        final LifecycleStopCallback lifecycleStopCallback = this.activityRef.get();
        // Fails loudly rather than dropping the runnable silently when the target is gone.
        if (lifecycleStopCallback == null) {
            throw new IllegalStateException("The target activity has already been GC'd");
        }
        LifecycleStopCallback.addRunnable(lifecycleStopCallback, runnable);
        // Returns this so that several posts can be chained.
        return this;
    }
}
