/*
 * Collects completion listeners and later calls them, in insertion order, with one task. The
 * running flag lets only one thread drain at a time: a concurrent drain returns at once, and the
 * active drainer also picks up listeners enqueued meanwhile.
 */
package tasks;

import androidx.annotation.NonNull;

import java.util.ArrayDeque;
import java.util.Queue;

import androidx.annotation.GuardedBy;

public final class ListenerQueue {
    @GuardedBy("mLock")
    public Queue queue;

    @GuardedBy("mLock")
    public boolean running;

    public final Object lock = new Object();

    public final void enqueue(@NonNull OnCompleteListener listener) {
        synchronized (lock) {
            if (queue == null) {
                queue = new ArrayDeque<>();
            }
            queue.add(listener);
        }
    }

    public final void drain(@NonNull Task task) {
        OnCompleteListener listener;
        synchronized (lock) {
            // A drain before any enqueue finds a null queue and does nothing.
            if (queue == null || running) {
                return;
            }
            running = true;
        }
        while (true) {
            synchronized (lock) {
                listener = (OnCompleteListener) queue.poll();
                if (listener == null) {
                    running = false;
                    return;
                }
            }
            // The listener is called outside the lock, so other threads can enqueue while it runs.
            listener.onComplete(task);
        }
    }
}
