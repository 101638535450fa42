package apiclient.internal;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;

import annotations.PublicApi;
import common.internal.KeepAnnotation;

/** Callback for connection failures. */
@PublicApi
public interface ConnectionFailureListener {
  /**
   * Called when a connection has failed.
   *
   * @param result A {@link ConnectionResult} that contains the error code for diagnosing the
   *     failure.
   */
  @KeepAnnotation
  @PublicApi
  void onConnectionFailed(@NonNull ConnectionResult result);
}
