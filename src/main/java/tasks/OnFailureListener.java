/*
 * Callback handed a non-null Exception; addOnFailureListener wraps it for the completion queue.
 */
package tasks;

import androidx.annotation.NonNull;

public interface OnFailureListener {
    void onFailure(@NonNull Exception e);
}
