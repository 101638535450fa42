/*
 * Holds an Activity as an untyped host and gives typed views of it; FragmentActivity access is
 * valid only when isFragmentActivity() returns true.
 */
package apiclient.internal;

import android.app.Activity;
import android.content.ContextWrapper;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import common.internal.Preconditions;

import annotations.PublicApi;

/** Wraps an activity host, which may be a FragmentActivity. */
@PublicApi
public class ActivityHelper {
  public final Object host;

  public ActivityHelper(@NonNull Activity activity) {
    Preconditions.checkNotNull(activity, "Activity must not be null");
    this.host = activity;
  }

  @NonNull
  public final Activity getActivity() {
    return (Activity) host;
  }

  @NonNull
  public final FragmentActivity getFragmentActivity() {
    // Throws ClassCastException when the host is a plain Activity, so check isFragmentActivity()
    // first.
    return (FragmentActivity) host;
  }

  public final boolean isFragmentActivity() {
    return host instanceof FragmentActivity;
  }

  public final boolean isActivity() {
    return host instanceof Activity;
  }

  @PublicApi
  public ActivityHelper(@NonNull ContextWrapper wrapper) {
    // Always throws, so every constructed helper holds an Activity.
    throw new UnsupportedOperationException();
  }
}
