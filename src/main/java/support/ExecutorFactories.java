package support;

/**
 * Helper class to provide global access to a Factory to create new Executors.
 */
public final class ExecutorFactories {
    public static final ExecutorFactory DEFAULT_FACTORY =
            new DefaultExecutorFactory(null);

    /**
     * Volatile so a replacement factory is seen by all threads at once.
     */
    public static volatile ExecutorFactory executorFactory = DEFAULT_FACTORY;

    /** Gets the current ExecutorFactory. */
    public static ExecutorFactory getDefault() {
        return executorFactory;
    }
}
