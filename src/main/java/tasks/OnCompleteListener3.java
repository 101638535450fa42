package tasks;

import androidx.annotation.NonNull;

/**
 * Hears that a task completed, whichever way it ended.
 */
public interface OnCompleteListener3<TResult> {
    /**
     * Called with the completed task; its isSuccessful, isCanceled and getException tell which of
     * the three endings it had.
     */
    void onComplete(@NonNull Task<TResult> task);
}
