/*
 * Continuation that throws an ApiException with status 13 when the Boolean task result is false,
 * and otherwise yields null.
 */
package apiclient.internal;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import tasks.Continuation;
import tasks.Task;

public final class ListenerUnregisterFunction implements Continuation {

  @Override
  public final Object then(@NonNull Task task) throws Exception {
    Boolean wasRemoved = (Boolean) task.getResult();
    if (!wasRemoved) {
      throw new ApiException(new Status(13, "listener already unregistered"));
    }
    return null;
  }
}
