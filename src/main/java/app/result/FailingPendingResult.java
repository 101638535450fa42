/*
 * Pending result tied to an optional client whose result must be set directly. Any request to the
 * base class for a failed result ends in UnsupportedOperationException.
 */
package app.result;

import androidx.annotation.Nullable;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class FailingPendingResult<R extends Result> extends BasePendingResult<R> {
    public FailingPendingResult(@Nullable GoogleApiClient client) {
        super(client);
    }

    @Override // com.google.android.gms.common.api.internal.BasePendingResult
    public final R createFailedResult(Status status) {
        throw new UnsupportedOperationException("Creating failed results is not supported");
    }
}
