package apiclient.internal;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import annotations.PublicApi;

/** Hooks into the lifecycle of the activity it is attached to. */
@PublicApi
public interface LifecycleFragment {
  /**
   * Requests go through the hosting activity, and the request code identifies the reply.
   */
  @PublicApi
  void startActivityForResult(@NonNull Intent intent, int requestCode);

  @PublicApi
  boolean isStarted();

  @PublicApi
  boolean isCreated();

  /** Adds a callback lifecycle listener to the fragment to be invoked following lifecycle events. */
  @PublicApi
  void addCallback(@NonNull String id, @NonNull LifecycleCallback callback);

  /** Retrieves the callback listener added under the given id, or null if there is none. */
  @PublicApi
  @Nullable
  <T extends LifecycleCallback> T getCallbackOrNull(
      @NonNull String id, @NonNull Class<T> className);

  /**
   * May be null when the fragment is not attached to an activity.
   */
  @PublicApi
  @Nullable
  Activity getLifecycleActivity();
}
