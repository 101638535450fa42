/*
 * Failure callback that tries to resolve a failed status by launching its resolution from an
 * activity. onResolutionFailed is called when the status carries no resolution, or when launching
 * the resolution throws SendIntentException. In that second case it receives a Status built from
 * code 8 instead of the original status.
 */
package app.result;

import android.app.Activity;
import android.content.IntentSender;
import android.util.Log;

import androidx.annotation.NonNull;

import annotations.PublicApi;

import com.google.android.gms.common.api.Status;

import common.internal.Preconditions;

public abstract class ResolvingResultCallback<R extends Result> extends ResultCallbacks<R> {
    public final Activity activity;
    public final int requestCode;

    public ResolvingResultCallback(@NonNull Activity activity, int requestCode) {
        Preconditions.checkNotNull(activity, "Activity must not be null");
        this.activity = activity;
        // The request code is passed through to startResolutionForResult, so the activity's result
        // handler can match it.
        this.requestCode = requestCode;
    }

    @Override
    @PublicApi
    public final void onFailure(@NonNull Status status) {
        if (status.hasResolution()) {
            try {
                status.startResolutionForResult(this.activity, this.requestCode);
            } catch (IntentSender.SendIntentException e) {
                Log.e("ResolvingResultCallback", "Failed to start resolution", e);
                onResolutionFailed(new Status(8));
            }
        } else {
            onResolutionFailed(status);
        }
    }

    @Override
    public abstract void onSuccess(@NonNull R r);

    public abstract void onResolutionFailed(@NonNull Status status);
}
