/*
 * Pending result whose failure result is the failing Status itself: OooOO0O hands the given Status
 * back as the Result, so no extra wrapper object is built. Instances are created from either a
 * client object or a Looper.
 */
package apiclient.internal;

import android.os.Looper;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.OooO0OO_2;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import app.result.Result;

import annotations.PublicApi;

/** Pending result whose failed result is the status itself. */
@PublicApi
public class StatusPendingResult extends BasePendingResult {

  @PublicApi
  public StatusPendingResult(@NonNull OooO0OO_2 googleApiClient) {
    super(googleApiClient);
  }

  @Deprecated
  public StatusPendingResult(@NonNull Looper looper) {
    super(looper);
  }

  @NonNull
  @Override
  public final Result OooOO0O(@NonNull Status status) {
    return status;
  }
}
