/*
 * Maps a finished task to a value, and then may throw any Exception.
 */
package tasks;

import androidx.annotation.NonNull;

public interface Continuation<TResult, TContinuationResult> {

    TContinuationResult then(@NonNull Task<TResult> task) throws Exception;
}
