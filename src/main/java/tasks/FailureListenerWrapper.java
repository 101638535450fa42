/*
 * Adapts an OnFailureListener to OnCompleteListener. onComplete treats a task that is neither
 * successful nor canceled as failed. For such a task, unless clear has nulled the listener, it
 * schedules a FailureDispatchRunnable on the executor. The lock guards the listener field, which
 * that runnable also reads.
 */
package tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

import androidx.annotation.GuardedBy;
import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class FailureListenerWrapper implements OnCompleteListener {

    public final Object lock = new Object();

    public final Executor executor;
    @NullableDecl
    @GuardedBy("mLock")
    public OnFailureListener listener;

    public FailureListenerWrapper(@NonNull Executor executor,
                                  @NonNull OnFailureListener onFailureListener) {
        this.executor = executor;
        this.listener = onFailureListener;
    }

    public static OnFailureListener getListener(FailureListenerWrapper wrapper) {
        return wrapper.listener;
    }

    public static Object getLock(FailureListenerWrapper wrapper) {
        return wrapper.lock;
    }

    @Override
    public final void onComplete(@NonNull Task task) {
        // Both outcomes are skipped, so a canceled task never reaches a failure listener.
        if (task.isSuccessful() || task.isCanceled()) {
            return;
        }
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        executor.execute(new FailureDispatchRunnable(this, task));
    }

    @Override
    public final void clear() {
        synchronized (lock) {
            listener = null;
        }
    }
}
