/*
 * Builds the error raised when a task is completed a second time, naming how the task first ended.
 */
package tasks;

/**
 * Thrown when a task that has already completed is completed again.
 */
public final class DuplicateTaskCompletionException extends IllegalStateException {

    private DuplicateTaskCompletionException(String message, Throwable cause) {
        super(message, cause);
    }

    public static IllegalStateException of(Task<?> task) {
        // A task that is not yet complete gets a plain IllegalStateException instead of this type.
        if (!task.isComplete()) {
            return new IllegalStateException("DuplicateTaskCompletionException can only be created from completed Task.");
        }
        Exception failure = task.getException();
        // Checks the outcome in the order failure, result, cancel; the failure also becomes the
        // cause, which is null otherwise.
        String state = failure != null ? "failure" : task.isSuccessful() ? "result " + task.getResult()
                : task.isCanceled() ? "cancellation" : "unknown issue";
        return new DuplicateTaskCompletionException("Complete with: " + state, failure);
    }
}
