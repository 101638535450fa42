/*
 * Adapts an OnCompleteListener3 so that it receives every finished task, whatever the outcome.
 * onComplete returns early once clear has nulled the listener; otherwise it posts a
 * CompleteDispatchRunnable to the executor. The lock guards the listener field for clear,
 * onComplete and the runnable.
 */
package tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

import androidx.annotation.GuardedBy;
import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class CompleteListenerWrapper implements OnCompleteListener {

    public final Executor executor;

    @NullableDecl
    @GuardedBy("mLock")
    public OnCompleteListener3 listener;
    public final Object lock = new Object();

    public CompleteListenerWrapper(@NonNull Executor executor,
                                   @NonNull OnCompleteListener3 listener) {
        this.executor = executor;
        this.listener = listener;
    }

    public static OnCompleteListener3 getListener(CompleteListenerWrapper wrapper) {
        return wrapper.listener;
    }

    public static Object getLock(CompleteListenerWrapper wrapper) {
        return wrapper.lock;
    }

    @Override
    public final void onComplete(@NonNull Task task) {
        // This check is only a fast exit. The lock is dropped before execute, so the runnable
        // repeats the check.
        synchronized (lock) {
            if (listener == null) {
                return;
            }
        }
        executor.execute(new CompleteDispatchRunnable(this, task));
    }

    @Override
    public final void clear() {
        synchronized (lock) {
            listener = null;
        }
    }
}
