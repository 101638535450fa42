package apiclient.internal;

import android.os.RemoteException;

import androidx.annotation.NonNull;

import annotations.PublicApi;

/**
 * Represents an operation that accepts two input arguments and returns no result and that can throw
 * remote exceptions.
 */
@PublicApi
public interface RemoteBiConsumer<T, U> {
  /** Performs the operation given the specified arguments. */
  @PublicApi
  void accept(@NonNull T first, @NonNull U second) throws RemoteException;
}
