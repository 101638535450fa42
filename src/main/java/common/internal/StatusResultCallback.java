/*
 * Bridges a PendingResult to a TaskCompletionSource. onResult completes the task with a converted
 * result when status.o0000o0o() is true, and otherwise with an exception built from the status.
 */
package common.internal;

import app.result.PendingResult;
import app.result.Result;
import tasks.TaskCompletionSource;

import com.google.android.gms.common.api.Status;

import java.util.concurrent.TimeUnit;

public final class StatusResultCallback implements PendingResult.StatusListener {
    public final PendingResult apiClient;
    public final TaskCompletionSource resultHolder;
    public final ApiTasks.ResultTransform resultConverter;
    public final ConnectionMarker marker;

    public StatusResultCallback(PendingResult pendingResult, TaskCompletionSource taskCompletionSource, ApiTasks.ResultTransform resultTransform, ConnectionMarker connectionMarker) {
        this.apiClient = pendingResult;
        this.resultHolder = taskCompletionSource;
        this.resultConverter = resultTransform;
        this.marker = connectionMarker;
    }

    @Override
    public final void onResult(Status status) {
        if (status.o0000o0o()) {
            // Reads the result with a zero timeout, passes it through resultConverter and sets the
            // task's result to what apply returns.
            Result result = this.apiClient.awaitWithTimeout(0L, TimeUnit.MILLISECONDS);
            this.resultHolder.setResult(this.resultConverter.apply(result));
            return;
        }
        this.resultHolder.setException(ApiExceptions.fromStatus(status));
    }
}
