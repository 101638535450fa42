/*
 * A single object that receives success, failure and cancellation callbacks together.
 */
package tasks;

public interface CompletionListener<T> extends OnSuccessListener<T>, OnFailureListener,
        OnCanceledListener {
}
