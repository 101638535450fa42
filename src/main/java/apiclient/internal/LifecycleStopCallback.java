package apiclient.internal;

import android.app.Activity;

import androidx.annotation.MainThread;
import androidx.annotation.VisibleForTesting;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/** Lifecycle callback that runs queued runnables when the host activity stops. */
@VisibleForTesting
public final class LifecycleStopCallback extends LifecycleCallback {
  /**
   * Replaced as a whole on each stop, never cleared in place, so runnables added during a run wait
   * for the next stop.
   */
  public List<Runnable> pendingRunnables = new ArrayList<>();

  public LifecycleStopCallback(LifecycleFragment lifecycleFragment) {
    super(lifecycleFragment);
    // Registers under the same key that getInstance looks up, so each fragment holds at most one
    // instance.
    OooOOo0.addCallback("LifecycleObserverOnStop", this);
  }

  /**
   * Returns the instance registered for the activity, creating and registering a new one if none
   * exists.
   */
  public static LifecycleStopCallback getInstance(Activity activity) {
    // Locking on the activity keeps two callers from each registering a callback for the same
    // activity.
    synchronized (activity) {
      LifecycleFragment fragment = LifecycleCallback.OooO0Oo(activity);
      LifecycleStopCallback callback =
          fragment.getCallbackOrNull("LifecycleObserverOnStop", LifecycleStopCallback.class);
      if (callback == null) {
        callback = new LifecycleStopCallback(fragment);
      }
      return callback;
    }
  }

  @MainThread
  @Override
  public final void OooOO0o() {
    List<Runnable> runnables;
    // Swaps the list under the lock, then runs it outside the lock so a runnable can queue more
    // work without deadlocking.
    synchronized (this) {
      runnables = this.pendingRunnables;
      this.pendingRunnables = new ArrayList<>();
    }
    Iterator<Runnable> it = runnables.iterator();
    while (it.hasNext()) {
      it.next().run();
    }
  }

  /**
   * Adds a runnable to the list of pending runnables.
   *
   * @param runnable the runnable to execute later
   */
  public final synchronized void addPendingRunnable(Runnable runnable) {
    this.pendingRunnables.add(runnable);
  }

  public static void addRunnable(LifecycleStopCallback lifecycleStopCallback, Runnable runnable) {
    lifecycleStopCallback.addPendingRunnable(runnable);
  }
}
