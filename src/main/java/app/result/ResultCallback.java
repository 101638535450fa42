/*
 * Receives a completed result exactly as delivered.
 */
package app.result;

import androidx.annotation.NonNull;

public interface ResultCallback<R extends Result> {
    void onResult(@NonNull R result);
}
