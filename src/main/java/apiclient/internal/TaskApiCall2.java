/*
 * Base for calls that deliver their result through a TaskCompletionSource. Subclasses implement
 * doExecute2, and doExecute turns its failures into exceptions on the source; setFailedStatus
 * wraps a Status in an ApiException first.
 */
package apiclient.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.o00oO0o_2;

import tasks.TaskCompletionSource;

public abstract class TaskApiCall2<T> extends FeatureCheckTask {

  public final TaskCompletionSource<T> completer;

  public TaskApiCall2(int featureId, TaskCompletionSource<T> completer) {
    super(featureId);
    this.completer = completer;
  }

  @Override
  public final void setFailedStatus(@NonNull Status status) {
    completer.trySetException(new ApiException(status));
  }

  @Override
  public final void setFailedException(@NonNull Exception exception) {
    completer.trySetException(exception);
  }

  /**
   * DeadObjectException is a RemoteException, so it must be caught first. It fails the source and
   * is rethrown so the caller sees the dead connection; other RemoteExceptions and
   * RuntimeExceptions only fail the source.
   */
  @Override
  public final void doExecute(o00oO0o_2<?> connectionManager) throws DeadObjectException {
    try {
      doExecute2(connectionManager);
    } catch (DeadObjectException deadObjectException) {
      setFailedStatus(ApiCallDispatcher.statusFromException(deadObjectException));
      throw deadObjectException;
    } catch (RemoteException remoteException) {
      setFailedStatus(ApiCallDispatcher.statusFromException(remoteException));
    } catch (RuntimeException runtimeException) {
      completer.trySetException(runtimeException);
    }
  }

  public abstract void doExecute2(o00oO0o_2<?> connectionManager) throws RemoteException;

  @Override
  public void notifyCompletion(
      @NonNull PendingResultRegistry callbacks, boolean success) {}
}
