/*
 * Adapts an OnCanceledListener to OnCompleteListener. onComplete ignores any task that did not end
 * canceled; for a canceled task it schedules a CancelDispatchRunnable on the executor. clear nulls
 * the listener under the lock, which both onComplete and the runnable check, so a cleared wrapper
 * stops delivering.
 */
package tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

import androidx.annotation.GuardedBy;
import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class CancelListenerWrapper implements OnCompleteListener {
    public final Executor executor;

    @NullableDecl
    @GuardedBy("mLock")
    public OnCanceledListener listener;

    public final Object lock = new Object();

    public CancelListenerWrapper(@NonNull Executor executor, @NonNull OnCanceledListener listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public static OnCanceledListener getListener(CancelListenerWrapper wrapper) {
        return wrapper.listener;
    }

    public static Object getLock(CancelListenerWrapper wrapper) {
        return wrapper.lock;
    }

    @Override
    public final void onComplete(@NonNull Task task) {
        if (task.isCanceled()) {
            // This check only skips scheduling. The lock is released before execute, so clear can
            // still run before the runnable does, and the runnable checks again.
            synchronized (lock) {
                if (listener == null) {
                    return;
                }
            }
            executor.execute(new CancelDispatchRunnable(this));
        }
    }

    @Override
    public final void clear() {
        synchronized (lock) {
            listener = null;
        }
    }
}
