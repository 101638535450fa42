/*
 * Continuation used by whenAllResults. It ignores the finished task it receives and returns an
 * already-completed Task whose result is a new list of the collected tasks, in iteration order.
 */
package tasks;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class TaskListCollector implements Continuation {
    public final Collection  tasks;
    public TaskListCollector(Collection collection) { tasks = collection; }
    @SuppressWarnings("unchecked") @Override public final Object then(@NonNull Task task) throws Exception {
        List list = new ArrayList<>();
        // Copying into a new ArrayList gives the result a list object separate from the caller's
        // collection.
        list.addAll(tasks);
        return Tasks.forResult(list);
    }
}
