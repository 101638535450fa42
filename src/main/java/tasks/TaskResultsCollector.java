/*
 * Continuation used by whenAllSuccess. It ignores the combined task it receives, calls getResult
 * on each collected task in iteration order and returns the values as a list: tasks yielding 1 and
 * 2 give [1, 2].
 */
package tasks;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public final class TaskResultsCollector implements Continuation {
    public final Collection  tasks;
    public TaskResultsCollector(Collection collection) { tasks = collection; }
    @SuppressWarnings("unchecked") @Override public final Object then(@NonNull Task source) throws Exception {
        List list = new ArrayList<>();
        Iterator iterator = tasks.iterator();
        while (iterator.hasNext()) {
            Task task = (Task) iterator.next();
            // For a TaskImpl, getResult throws when that task failed or was canceled, so then
            // throws instead of returning a partial list.
            list.add(task.getResult());
        }
        return list;
    }
}
