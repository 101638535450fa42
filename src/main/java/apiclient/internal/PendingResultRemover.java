/*
 * Status listener attached to one BasePendingResult. When its status arrives, onResult removes
 * that result from the collection that PendingResultRegistry.getPendingResults returns for the
 * owner, so a finished result is no longer held there.
 */
package apiclient.internal;

import app.result.PendingResult;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultRemover implements PendingResult.StatusListener
{
    public final BasePendingResult pendingResult;
    public final PendingResultRegistry owner;
    
    public PendingResultRemover(final PendingResultRegistry owner, final BasePendingResult pendingResult) {
        this.owner = owner;
        this.pendingResult = pendingResult;
    }
    
    @Override
    public final void onResult(final Status status) {
        PendingResultRegistry.getPendingResults(this.owner).remove(this.pendingResult);
    }
}
