/*
 * Ties task listeners to an activity's lifecycle so that they are detached when the activity
 * stops. forActivity reuses the callback stored under "TaskOnStopCallback" on the activity's
 * lifecycle fragment and creates one only if none is stored. register adds weak references. onStop
 * calls clear on each listener that is still reachable, then empties the list.
 */
package tasks;

import android.app.Activity;

import androidx.annotation.MainThread;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import com.google.android.gms.common.api.internal.LifecycleFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class ActivityListenerRegistry extends LifecycleCallback {
    /**
     * Holds WeakReference entries to OnCompleteListener objects, and every access synchronizes on
     * this list.
     */
    public final List listeners = new ArrayList<>();

    public ActivityListenerRegistry(LifecycleFragment lifecycleFragment) {
        super(lifecycleFragment);
        // The instance registers itself under the same key that forActivity looks up, so later
        // calls for the same activity reuse it.
        lifecycleFragment.addCallback("TaskOnStopCallback", (LifecycleCallback) this);
    }

    public static ActivityListenerRegistry forActivity(Activity activity) {
        LifecycleFragment fragment = LifecycleCallback.getFragment(activity);
        ActivityListenerRegistry taskOnStopCallback = fragment.getCallbackOrNull("TaskOnStopCallback", ActivityListenerRegistry.class);
        return taskOnStopCallback == null ? new ActivityListenerRegistry(fragment) : taskOnStopCallback;
    }

    // Clears every registered listener and forgets them.
    @Override
    @MainThread
    public final void onStop() {
        synchronized (this.listeners) {
            for (WeakReference weakReference : (List<WeakReference>) this.listeners) {
                OnCompleteListener onCompleteListener = (OnCompleteListener) weakReference.get();
                // Listeners that have already been collected yield null and are skipped.
                if (onCompleteListener != null) {
                    onCompleteListener.clear();
                }
            }
            this.listeners.clear();
        }
    }

    public final void register(OnCompleteListener onCompleteListener) {
        synchronized (this.listeners) {
            this.listeners.add(new WeakReference(onCompleteListener));
        }
    }
}
