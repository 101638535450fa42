package tasks;

import android.app.Activity;

import androidx.annotation.MainThread;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import apiclient.internal.LifecycleFragment;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Detaches task listeners when the hosting activity stops, so callbacks do not reach a stopped
 * screen.
 */
public final class TaskOnStopCallback extends LifecycleCallback {
    /**
     * Weak references, so a listener that has already been collected is skipped rather than kept
     * alive.
     */
    public final List listeners = new ArrayList<>();

    public TaskOnStopCallback(LifecycleFragment lifecycleFragment) {
        super(lifecycleFragment);
        // Registers under a fixed tag; getOrCreate looks up the same tag so one callback exists
        // per activity.
        lifecycleFragment.addCallback("TaskOnStopCallback", (LifecycleCallback) this);
    }

    public static TaskOnStopCallback getOrCreate(Activity activity) {
        LifecycleFragment fragment = LifecycleCallback.OooO0Oo(activity);
        TaskOnStopCallback taskOnStopCallback = fragment.getCallbackOrNull("TaskOnStopCallback", TaskOnStopCallback.class);
        // Reuses an existing callback; the constructor registers a new one.
        return taskOnStopCallback == null ? new TaskOnStopCallback(fragment) : taskOnStopCallback;
    }

    // Clears every registered listener and forgets them.
    @Override
    @MainThread
    public final void OooOO0o() {
        synchronized (this.listeners) {
            for (WeakReference weakReference : (List<WeakReference>) this.listeners) {
                // Null once the listener has been garbage collected.
                OnCompleteListener onCompleteListener = (OnCompleteListener) weakReference.get();
                if (onCompleteListener != null) {
                    onCompleteListener.clear();
                }
            }
            // Emptied after clearing; listeners must be added again for the next lifecycle.
            this.listeners.clear();
        }
    }

    public final void addListener(OnCompleteListener onCompleteListener) {
        synchronized (this.listeners) {
            this.listeners.add(new WeakReference(onCompleteListener));
        }
    }
}
