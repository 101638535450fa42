/*
 * Counts how a fixed number of tasks end and completes done once successes, failures and cancels
 * add up to total. A failure outweighs a cancel: with total 3 and one of each, done fails with an
 * ExecutionException reading "1 out of 3 underlying tasks failed".
 */
package tasks;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;

import java.util.concurrent.ExecutionException;

/**
 * Completes a task once a number of tasks have all ended: failed when any failed, canceled when
 * any was canceled and none failed, else with a null result.
 */
public final class CountDownCompletionListener implements CompletionListener<Object> {
    /**
     * One lock guards all the counters and the final check, so endings reported from different
     * threads see an exact sum.
     */
    private final Object lock = new Object();
    private final int total;
    private final TaskImpl<Void> done;
    @GuardedBy("lock")
    private int succeeded;
    @GuardedBy("lock")
    private int failed;
    @GuardedBy("lock")
    private int canceled;
    @GuardedBy("lock")
    private Exception lastException;

    public CountDownCompletionListener(int total, TaskImpl<Void> done) {
        this.total = total;
        this.done = done;
    }

    @Override
    public void onSuccess(Object result) {
        synchronized (lock) {
            succeeded++;
            finishIfDone();
        }
    }

    @Override
    public void onFailure(@NonNull Exception e) {
        synchronized (lock) {
            failed++;
            // Only the latest failure is kept; it becomes the cause of the ExecutionException.
            lastException = e;
            finishIfDone();
        }
    }

    @Override
    public void onCanceled() {
        synchronized (lock) {
            canceled++;
            finishIfDone();
        }
    }

    @GuardedBy("lock")
    private void finishIfDone() {
        // Runs after every ending; only the ending that brings the sum to total completes done.
        if (succeeded + failed + canceled != total) {
            return;
        }
        if (failed > 0) {
            done.setException(new ExecutionException(failed + " out of " + total + " underlying tasks failed", lastException));
        } else if (canceled > 0) {
            done.trySetCanceled();
        } else {
            done.setResult(null);
        }
    }
}
