/*
 * Reports a paused activity to the object returned by o0OoOo0.o00Ooo_2.OooOO0o, with the activity
 * wrapped by app.lifecycle.OooOO0_2.o0000OOO and the endTime read at construction; a skipped or
 * failed call ends in the empty fallback.
 */
package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.os.RemoteException;

/**
 * Service task for when an activity paused.
 */
public final class ActivityPausedTask extends AbstractServiceTask {

  public final Activity activity;
  public final ActivityLifecycleListener listener;

  public ActivityPausedTask(ActivityLifecycleListener listener, Activity activity) {
    super(listener.service, true);
    this.listener = listener;
    this.activity = activity;
  }

  @Override
  public final void execute() throws RemoteException {
    o0OoOo0.o00Ooo_2.OooOO0o(o0oO0Ooo.OooOoOO(listener.service))
        .onActivityPaused(app.lifecycle.OooOO0_2.o0000OOO(activity), endTime);
  }
}
