/*
 * Callback with no arguments; addOnCanceledListener wraps it for a task's completion queue.
 */
package tasks;

public interface OnCanceledListener {
    void onCanceled();
}
