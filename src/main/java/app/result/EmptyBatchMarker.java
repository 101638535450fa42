/*
 * Empty final class; it appears only as a BatchPendingResult constructor argument.
 */
package app.result;

public final class EmptyBatchMarker {
}
