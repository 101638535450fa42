/*
 * Pending result bound to the main looper that holds a fixed result.
 */
package app.result;

import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class ConstantResult<R extends Result> extends BasePendingResult<R> {
    public final R result;

    public ConstantResult(R r) {
        super(Looper.getMainLooper());
        this.result = r;
    }

    @Override // com.google.android.gms.common.api.internal.BasePendingResult
    public final R createFailedResult(Status status) {
        // A failed result is produced only for a status whose code equals the stored result's
        // code, and then it is the stored result itself. Any other code ends in
        // UnsupportedOperationException.
        if (status.getStatusCode() == this.result.getStatus().getStatusCode()) {
            return this.result;
        }
        throw new UnsupportedOperationException("Creating failed results is not supported");
    }
}
