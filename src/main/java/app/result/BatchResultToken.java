/*
 * Typed handle to one child of a batch, holding its position in the batch's result array.
 */
package app.result;

public final class BatchResultToken<R extends Result> {
    public final int index;

    public BatchResultToken(int index) {
        this.index = index;
    }
}
