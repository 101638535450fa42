package apiclient.internal;

import java.util.concurrent.ExecutorService;

import support.ExecutorFactories;
import threading.NamedThreadFactory;

/**
 * Background executor for transformations.
 */
public final class TransformExecutor {
    public static final ExecutorService executor;

    public static ExecutorService getExecutor() {
        return executor;
    }

    static {
        ExecutorFactories executorFactories = ExecutorFactories.getDefault();
        NamedThreadFactory threadFactory = new NamedThreadFactory("GAC_Transform");
        // Uses a single thread, so transforms run one at a time in the order they are submitted.
        executor = executorFactories.createExecutor(threadFactory, 1);
    }
}
