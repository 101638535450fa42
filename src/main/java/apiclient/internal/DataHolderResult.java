package apiclient.internal;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

import annotations.PublicApi;
import app.result.Result;
import app.result.Releasable;

/** Common base implementation of Result that stores data in a DataHolder. */
@PublicApi
public abstract class DataHolderResult implements Result, Releasable {
  @PublicApi @NonNull public final Status status;

  @PublicApi @NonNull public final DataHolder dataHolder;

  /**
   * Constructs a common result from a DataHolder using its status code.
   *
   * @throws NullPointerException if {@code dataHolder} is {@code null}.
   */
  @PublicApi
  public DataHolderResult(@NonNull DataHolder dataHolder) {
    // The status code is taken from the holder, so a null holder throws here before either field
    // is set.
    this(dataHolder, new Status(dataHolder.getStatusCode()));
  }

  /** Constructs a common result from a DataHolder with specified status. */
  @PublicApi
  public DataHolderResult(@NonNull DataHolder dataHolder, @NonNull Status status) {
    // Neither argument is checked, so a null status passes through despite the annotation.
    this.status = status;
    this.dataHolder = dataHolder;
  }

  /** Gets the status of this result. */
  @PublicApi
  @NonNull
  @Override
  public Status getStatus() {
    return status;
  }

  /** Releases the resources used by a result. */
  @PublicApi
  @Override
  public void release() {
    // Guards against a null holder; calling release() twice closes the same holder again.
    if (dataHolder != null) {
      dataHolder.close();
    }
  }
}
