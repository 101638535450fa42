/*
 * Turns each activity lifecycle callback into a task bound to the shared service and hands it to
 * o0oO0Ooo.Oooo, so the callback does no service work itself. Only saving instance state reads a
 * result back into the system's bundle.
 */
package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Listener for activity lifecycle events.
 */
public final class ActivityLifecycleListener implements Application.ActivityLifecycleCallbacks {
  public final o0oO0Ooo service;

  public ActivityLifecycleListener(o0oO0Ooo service) {
    this.service = service;
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle bundle) {
    o0oO0Ooo.Oooo(service, new o0OoOoOo(this, bundle, activity));
  }

  @Override
  public final void onActivityDestroyed(Activity activity) {
    o0oO0Ooo.Oooo(service, new ActivityDestroyedTask(this, activity));
  }

  @Override
  public final void onActivityPaused(Activity activity) {
    o0oO0Ooo.Oooo(service, new ActivityPausedTask(this, activity));
  }

  @Override
  public final void onActivityResumed(final Activity activity) {
    o0oO0Ooo.Oooo(service, new ActivityResumedTask(this, activity));
  }

  @Override
  public final void onActivitySaveInstanceState(
      Activity activity, Bundle bundle) {
    // The same holder goes to the task and is then read here, so the task can fill it before
    // Oooo0O0(50L) returns.
    o000O0O0_2 resultHolder = new o000O0O0_2();
    o0oO0Ooo.Oooo(service, new ActivitySaveInstanceStateTask(this, activity, resultHolder));
    Bundle wait = resultHolder.Oooo0O0(50L);
    // A null result leaves the outgoing bundle unchanged; otherwise every key it holds is copied
    // in.
    if (wait != null) {
      bundle.putAll(wait);
    }
  }

  @Override
  public final void onActivityStarted(Activity activity) {
    o0oO0Ooo.Oooo(service, new ActivityStartedTask(this, activity));
  }

  @Override
  public final void onActivityStopped(Activity activity) {
    o0oO0Ooo.Oooo(service, new ActivityStoppedTask(this, activity));
  }

}
