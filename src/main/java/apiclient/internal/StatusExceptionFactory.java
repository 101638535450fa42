package apiclient.internal;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;

import annotations.PublicApi;

/** Converts a {@link Status} to an Exception. */
@PublicApi
public interface StatusExceptionFactory {
  /** Creates a failing exception */
  @PublicApi
  @NonNull
  Exception createException(@NonNull Status status);
}
