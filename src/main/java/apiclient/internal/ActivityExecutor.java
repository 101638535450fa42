/*
 * Abstract executor for work tied to an Activity, where post returns the executor so calls can be
 * chained. forActivity wraps the activity's LifecycleStopCallback in a WeakActivityExecutor.
 */
package apiclient.internal;

import android.app.Activity;

import androidx.annotation.NonNull;

import annotations.PublicApi;

@PublicApi
public abstract class ActivityExecutor
{
    @PublicApi
    @NonNull
    public abstract ActivityExecutor post(@NonNull final Runnable p0);

    @PublicApi
    @NonNull
    public static final ActivityExecutor forActivity(@NonNull final Activity activity) {
        // Only a weak reference to the callback is kept, so a later post fails once that callback
        // has been collected.
        return new WeakActivityExecutor(LifecycleStopCallback.getInstance(activity));
    }
}
