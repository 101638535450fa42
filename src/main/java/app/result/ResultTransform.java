/*
 * Step in a result chain: transform is meant for a worker thread and may return null.
 * createFailedResult wraps a status in a FailedPendingResult. transformStatus passes failures
 * through unchanged unless overridden.
 */
package app.result;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import apiclient.internal.FailedPendingResult;

import com.google.android.gms.common.api.Status;

public abstract class ResultTransform<R extends Result, S extends Result> {
    @Nullable
    @WorkerThread
    public abstract PendingResult<S> transform(@NonNull R r);

    @NonNull
    public final PendingResult<S> createFailedResult(@NonNull Status status) {
        return new FailedPendingResult(status);
    }

    @NonNull
    public Status transformStatus(@NonNull Status status) {
        return status;
    }
}
