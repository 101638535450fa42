package support;

/**
 * Token type for the {@link EmptyConstantState} constructor.
 */
public final class NoOpToken {}
