/*
 * Adapts an OnSuccessListener to OnCompleteListener. onComplete acts only on successful tasks and,
 * unless clear has nulled the listener, schedules a SuccessNotifier on the executor. The lock
 * guards the listener field for clear and onComplete.
 */
package tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

import androidx.annotation.GuardedBy;
import org.checkerframework.checker.nullness.compatqual.NullableDecl;

public final class SuccessListenerWrapper implements OnCompleteListener {

    public final Object lock = new Object();

    public final Executor executor;
    @NullableDecl
    @GuardedBy("mLock")
    public OnSuccessListener listener;

    public SuccessListenerWrapper(@NonNull Executor executor,
                                  @NonNull OnSuccessListener onSuccessListener) {
        this.executor = executor;
        this.listener = onSuccessListener;
    }

    public static OnSuccessListener getListener(SuccessListenerWrapper wrapper) {
        return wrapper.listener;
    }

    public static Object getLock(SuccessListenerWrapper wrapper) {
        return wrapper.lock;
    }

    @Override
    public final void onComplete(@NonNull Task task) {
        if (task.isSuccessful()) {
            // This check only skips scheduling. The lock is not held across execute, so clear can
            // still run before the scheduled notifier does.
            synchronized (lock) {
                if (listener == null) {
                    return;
                }
            }
            executor.execute(new SuccessNotifier(this, task));
        }
    }

    @Override
    public final void clear() {
        synchronized (lock) {
            listener = null;
        }
    }
}
