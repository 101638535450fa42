/*
 * Builds thread pools as fixed-size ThreadPoolExecutors with an unbounded queue and a 60-second
 * idle timeout. The public creation methods all go through createExecutorWithFactory, which wraps
 * each pool so callers can't reconfigure it.
 */
package support;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * The default {@link ExecutorFactory}, provided by {@link ExecutorFactories}.
 */
public final class DefaultExecutorFactory implements ExecutorFactory {
    public DefaultExecutorFactory(FactoryToken token) {}

    @Override
    public final ExecutorService createExecutor(int maxThreadCount, int threadPriority) {
        return createExecutorWithFactory(4, Executors.defaultThreadFactory(), 2);
    }

    @Override
    public final ExecutorService createExecutorWithFactory(
            int maxThreadCount, ThreadFactory factory, int threadPriority) {
        // Core size equals max size, and the LinkedBlockingQueue is unbounded, so the pool never
        // grows past maxThreadCount; extra tasks wait in the queue instead.
        ThreadPoolExecutor executor =
                new ThreadPoolExecutor(
                        maxThreadCount,
                        maxThreadCount,
                        60L,
                        TimeUnit.SECONDS,
                        new LinkedBlockingQueue<Runnable>(),
                        factory);
        // Idle core threads also end after 60 seconds, so an unused pool holds no threads.
        executor.allowCoreThreadTimeOut(true);
        // The wrapper hides the ThreadPoolExecutor setters, so the pool size can't be changed
        // after creation.
        return Executors.unconfigurableExecutorService(executor);
    }

    @Override
    public final ExecutorService createSingleThreadExecutor(ThreadFactory factory, int threadPriority) {
        return createExecutorWithFactory(1, factory, 1);
    }

    public DefaultExecutorFactory() {}
}
