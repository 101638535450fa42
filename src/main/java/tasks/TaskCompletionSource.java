/*
 * Producer-side handle that owns exactly one TaskImpl and exposes it as a Task. The set methods
 * throw when the task already has an outcome, and the try methods return false instead.
 */
package tasks;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TaskCompletionSource<TResult> {
    public TaskCompletionSource() {}
    /**
     * The task field initialiser runs before this constructor body, although it is declared below,
     * so the CancelForwarder registered with the token is built on a source whose task already
     * exists.
     */
    public TaskCompletionSource(@NonNull CancellationToken token) { token.addCancelListener(new CancelForwarder(this)); }
    public static TaskImpl getTaskImpl(TaskCompletionSource source) { return source.task; }
    @NonNull public Task<TResult> getTask() { return task; }
    public void setException(@NonNull Exception exception) { task.setException(exception); }
    public void setResult(@Nullable TResult result) { task.setResult(result); }
    public boolean trySetException(@NonNull Exception exception) { return task.trySetException(exception); }
    public boolean trySetResult(@Nullable TResult result) { return task.trySetResult(result); }
    public final tasks.TaskImpl task = new tasks.TaskImpl();
}
