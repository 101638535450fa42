/*
 * Pending result tied to a client that answers every failed-result request with the same stored
 * result, whatever status is passed in.
 */
package app.result;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class StaticResult<R extends Result> extends BasePendingResult<R> {
    public final R result;

    public StaticResult(GoogleApiClient client, R r) {
        super(client);
        this.result = r;
    }

    @Override // com.google.android.gms.common.api.internal.BasePendingResult
    public final R createFailedResult(Status status) {
        return this.result;
    }
}
