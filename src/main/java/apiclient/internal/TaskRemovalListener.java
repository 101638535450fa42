package apiclient.internal;

import androidx.annotation.NonNull;

import tasks.OnCompleteListener3;
import tasks.Task;
import tasks.TaskCompletionSource;

/**
 * Listener on Task completion, to remove completed tasks from the set of pending tasks.
 */
public final class TaskRemovalListener implements OnCompleteListener3 {
    /**
     * The registry whose task set shrinks when this listener fires.
     */
    public final PendingResultRegistry parent;
    public final TaskCompletionSource task;

    public TaskRemovalListener(PendingResultRegistry parent, TaskCompletionSource task) {
        this.parent = parent;
        this.task = task;
    }

    /**
     * The completed Task argument is ignored; the entry removed is always the source given at
     * construction.
     */
    @Override
    public final void onComplete(@NonNull Task task) {
        PendingResultRegistry.getPendingTaskResults(parent).remove(this.task);
    }
}
