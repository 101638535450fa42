/*
 * Holds one PendingResultTracker, fixed at construction, in its result field.
 */
package apiclient.internal;

/**
 * Platform holder for a PendingResultTracker.
 */

public final class TransformedResultRef {
    public final PendingResultTracker result;

    public TransformedResultRef(PendingResultTracker pendingResultTracker) {
        this.result = pendingResultTracker;
    }
}
