/*
 * Forwards a save-instance-state event for one activity to the service, with the endTime captured
 * at construction and the holder that ActivityLifecycleListener reads right after queuing this
 * task. onFallback is not overridden, so nothing here writes null into the holder on failure.
 */
package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.os.RemoteException;

/**
 * Service task for when an activity saved instance state.
 */
public final class ActivitySaveInstanceStateTask extends AbstractServiceTask {

  public final ActivityLifecycleListener listener;
  public final Activity activity;
  public final o000O0O0_2 resultHolder;

  public ActivitySaveInstanceStateTask(ActivityLifecycleListener listener, Activity activity, o000O0O0_2 resultHolder) {
    super(listener.service, true);
    this.listener = listener;
    this.activity = activity;
    this.resultHolder = resultHolder;
  }

  @Override
  public final void execute() throws RemoteException {
    o0OoOo0.o00Ooo_2.OooOO0o(o0oO0Ooo.OooOoOO(listener.service))
        .onActivitySaveInstanceState(app.lifecycle.OooOO0_2.o0000OOO(activity), resultHolder, endTime);
  }
}
