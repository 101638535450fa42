package common.internal;

import annotations.PublicApi;

import app.result.PendingResult;
import app.result.Result;
import app.result.ResultHolder;

import tasks.Task;
import tasks.TaskCompletionSource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Helper class to convert from PendingResults to Tasks.
 */
@PublicApi
public class ApiTasks {

    /**
     * Shared by every conversion; toTaskWithTransform always uses this marker and never takes a
     * caller-supplied one.
     */
    public static final ConnectionMarker defaultTransform = new DefaultConnectionMarker();

    /**
     * Converts a {@link PendingResult} to a {@link Task} providing its result object.
     * @param pendingResult the PendingResult to convert to a Task.
     * @param holder  ResultHolder whose value is used to complete the task.
     * @return a Task representing the scheduled request.
     */
    @PublicApi
    @NonNull
    public static <R extends Result, T extends ResultHolder<R>> Task<T> toTaskWithValue(
            @NonNull PendingResult<R> pendingResult, @NonNull T holder) {

        // The holder itself completes the task; HolderTransform wraps it so the generic transform
        // path can be reused.
        return toTaskWithTransform(
                pendingResult, new HolderTransform(holder));
    }

    /**
     * Converts a {@link PendingResult} to a {@link Task} providing a transform from a {@code R}
     * specified in the {@link PendingResult} to {@code T} which is the type of the returned {@code
     * Task}.
     * @param pendingResult the PendingResult to convert to a Task.
     * @param transform a {@link ResultTransform} to perform on the returned result.
     * @return a Task representing the scheduled request.
     */
    @PublicApi
    @NonNull
    public static <R extends Result, T> Task<T> toTaskWithTransform(
            @NonNull PendingResult<R> pendingResult,
            @NonNull ResultTransform<R, T> transform) {

        ConnectionMarker converter = defaultTransform;
        // A new completion source per call, so each PendingResult gets its own Task.
        final TaskCompletionSource<T> taskCompletionSource = new TaskCompletionSource<T>();
        // The listener must be registered before the Task is returned, so that completion of the
        // PendingResult reaches the task source through StatusResultCallback.
        pendingResult.addStatusListener(
                new StatusResultCallback(
                        pendingResult, taskCompletionSource, transform, converter));
        return taskCompletionSource.getTask();
    }

    /**
     * Converts a {@link PendingResult} to a {@link Task} providing {@link Void} as its
     * result type.
     *
     * @param pendingResult the PendingResult to convert to a Task.
     * @return a Task representing the scheduled request.
     */
    @PublicApi
    @NonNull
    public static <R extends Result> Task<Void> toVoidTask(@NonNull PendingResult<R> pendingResult) {
        // VoidTransform lets a status-only result complete a Task<Void>; as the interface notes,
        // null is a valid value for such a task.
        return toTaskWithTransform(pendingResult, new VoidTransform());
    }

    /**
     * Helper interface for specifying the transform to be applied when converting a {@link
     * PendingResult} to a {@link Task}.
     */
    @PublicApi
    public interface ResultTransform<R extends Result, T> {
        /**
         * Returns the value that will be used to complete the task. The null value is valid for
         * a Task with no returned value.
         *
         * @returns the value that will be used to complete the task.
         */
        @PublicApi
        @Nullable
        T apply(@NonNull R result);
    }
}
