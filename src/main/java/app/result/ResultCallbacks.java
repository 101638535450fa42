/*
 * Splits onResult by status: success goes to onSuccess; anything else goes to onFailure.
 */
package app.result;

import android.util.Log;

import androidx.annotation.NonNull;

import annotations.PublicApi;

import com.google.android.gms.common.api.Status;

public abstract class ResultCallbacks<R extends Result> implements ResultCallback<R> {
    public abstract void onSuccess(@NonNull R r);

    public abstract void onFailure(@NonNull Status status);

    @Override
    @PublicApi
    public final void onResult(@NonNull R r) {
        Status status = r.getStatus();
        if (status.isSuccess()) {
            onSuccess(r);
            return;
        }
        onFailure(status);
        // Only failed results are released, and only after onFailure has run.
        if (r instanceof Releasable) {
            try {
                ((Releasable) r).release();
            } catch (RuntimeException e) {
                // A RuntimeException from release is logged and swallowed, so onResult still
                // returns normally.
                Log.w("ResultCallbacks", "Unable to release ".concat(String.valueOf(r)), e);
            }
        }
    }
}
