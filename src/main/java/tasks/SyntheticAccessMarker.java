package tasks;

/**
 * Marker parameter type for the second constructor of {@link BlockingCompletionListener}.
 */
public final class SyntheticAccessMarker {}
