/*
 * Holds a BasePendingResult. When the garbage collector finalizes this object, it passes
 * BasePendingResult.OooOOo of that result to BasePendingResult.OooOo00, then runs Object's
 * finalize.
 */
package apiclient.internal;

import com.google.android.gms.common.api.internal.BasePendingResult;

/**
 * Passes the pending result to BasePendingResult when this object is finalized.
 */
public final class PendingResultReleaser {
    public final BasePendingResult pendingResult;

    public PendingResultReleaser(BasePendingResult basePendingResult, EmptyHolder emptyHolder) {
        this.pendingResult = basePendingResult;
    }

    @Override
    public final void finalize() throws Throwable {
        BasePendingResult.OooOo00(BasePendingResult.OooOOo(this.pendingResult));
        super.finalize();
    }
}
