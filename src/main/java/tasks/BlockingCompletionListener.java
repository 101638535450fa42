package tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class BlockingCompletionListener<T> implements CompletionListener<T> {
    /**
     * Count of one: the first outcome of success, failure or cancel releases every waiter, and
     * later outcomes do nothing.
     */
    public final CountDownLatch latch = new CountDownLatch(1);

    public BlockingCompletionListener() {}

    /**
     * Awaits until the associated {@link Task} is complete.
     */
    public final void await() throws InterruptedException {
        // Blocks with no limit; if the task never completes, the caller waits forever.
        latch.await();
    }

    @Override
    public final void onFailure(@NonNull Exception exception) {
        latch.countDown();
    }

    /**
     * Awaits until the associated {@link Task} is complete or the timeout elapses.
     */
    public final boolean awaitTimeout(long timeout, TimeUnit unit) throws InterruptedException {
        // Returns false if the timeout elapses before the task completes.
        return latch.await(timeout, unit);
    }

    @Override
    public final void onSuccess(T t) {
        latch.countDown();
    }

    @Override
    public final void onCanceled() {
        latch.countDown();
    }

    /**
     * Behaves the same as the no-argument constructor; the marker is ignored.
     */
    public BlockingCompletionListener(SyntheticAccessMarker marker) {}
}
