/*
 * Called with a finished task; clear detaches the listener, as ActivityListenerRegistry does on
 * stop.
 */
package tasks;

import androidx.annotation.NonNull;

public interface OnCompleteListener<TResult> {

    void onComplete(@NonNull Task task);

    void clear();
}
