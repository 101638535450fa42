package support;

/**
 * Token type for the {@link DefaultExecutorFactory} constructor.
 */
public final class FactoryToken {}
