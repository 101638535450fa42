package support;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadFactory;

/**
 * Source of executors, so callers can swap how threads are created.
 */
public interface ExecutorFactory {

    /**
     * Creates a new ExecutorService with maximum threads. threadPriority value can be specified for
     * the threads.
     */
    public ExecutorService createExecutor(int maxThreadCount, int threadPriority);

    /**
     * Creates an executor whose threads come from the given factory, with at most maxThreadCount
     * threads.
     */
    public ExecutorService createExecutorWithFactory(
            int maxThreadCount, ThreadFactory factory, int threadPriority);

    /**
     * Creates a new ExecutorService with exactly one thread.
     */
    public ExecutorService createSingleThreadExecutor(ThreadFactory factory, int threadPriority);
}
