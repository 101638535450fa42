package apiclient.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

import tasks.TaskCompletionSource;
import tasks.Task;

import annotations.PublicApi;

/** Collection of Tasks helpers for working with Status APIs. */
@PublicApi
public class ApiTaskUtils {
  /**
   * Given the status of a call, complete the backing Task with success or failure resulting from the
   * call.
   *
   * <p>If the status is successful then {@link TaskCompletionSource#setResult(Object)} is called
   * with the result parameter. Otherwise, an {@link ApiException} is set on the task.
   *
   * @param status The status from the pending call.
   * @param result Result value to be used to set the task.
   * @param source The task to complete with success or failure.
   * @param <TResult> The type of the task.
   */
  @PublicApi
  public static <TResult> void completeTask(
      @NonNull Status status,
      @Nullable TResult result,
      @NonNull TaskCompletionSource<TResult> source) {
    // A success status gives the result, which may be null; any other status fails the task with
    // ApiException.
    if (status.isSuccess()) {
      source.setResult(result);
    } else {
      source.setException(new ApiException(status));
    }
  }

  /**
   * Given the status of a call, complete the backing Task with success or failure resulting from the
   * call.
   *
   * <p>If the status is successful then {@link TaskCompletionSource#setResult(Object)} is called
   * with null. Otherwise, an {@link ApiException} is set on the task.
   *
   * @param status The status from the pending call.
   * @param source The task to complete with success or failure.
   */
  @PublicApi
  public static void completeVoidTask(@NonNull Status status, @NonNull TaskCompletionSource<Void> source) {
    completeTask(status, null, source);
  }

  /**
   * Converts a {@code Task<Boolean>} into a {@code Task<Void>}.
   *
   * @param previousTask The previously executed task.
   */
  @Deprecated
  @PublicApi
  @NonNull
  public static Task<Void> toVoidTask(@NonNull Task<Boolean> previousTask) {
    // Changes the task's result type from Boolean to Void through the supplied continuation.
    return previousTask.continueWith(new ListenerUnregisterFunction());
  }

  /**
   * Given a {@link Status}, tries to set a result or an {@link ApiException} on the associated
   * {@link TaskCompletionSource} and returns whether that succeeded.
   */
  @PublicApi
  public static <ResultT> boolean trySetResult(
      @NonNull Status status,
      @Nullable ResultT result,
      @NonNull TaskCompletionSource<ResultT> source) {
    if (status.isSuccess()) {
      // The try variants return false instead of throwing when the task is already complete.
      return source.trySetResult(result);
    }
    return source.trySetException(new ApiException(status));
  }
}
