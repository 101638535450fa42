/*
 * Tracks pending results in a synchronized set backed by weak keys, so results that nothing else
 * refers to drop out by themselves. track adds a result and attaches cancelCallback to it.
 * cancelAll detaches that callback from every tracked result and stops tracking those for which
 * OooOo0() reports true.
 */
package apiclient.internal;

import app.compat.SkipMarker;
import app.result.Result;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class PendingResultTracker
{
    public static final Status CONNECTION_LOST;
    public final TransformedResultRef cancelCallback;

    @SkipMarker
    public final Set<BasePendingResult<?>> pendingResults;

    public PendingResultTracker() {
        this.pendingResults = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<BasePendingResult<?>, Boolean>()));
        this.cancelCallback = new TransformedResultRef(this);
    }

    public final void track(final BasePendingResult<? extends Result> basePendingResult) {
        this.pendingResults.add(basePendingResult);
        basePendingResult.OooOo0O(this.cancelCallback);
    }

    public final void cancelAll() {
        // Iterates over an array snapshot, so removing entries during the loop cannot disturb the
        // iteration.
        for (final BasePendingResult<?> basePendingResult : this.pendingResults.toArray(new BasePendingResult[0])) {
            basePendingResult.OooOo0O(null);
            // Results for which OooOo0() is false stay tracked, although their callback is already
            // cleared.
            if (basePendingResult.OooOo0()) {
                this.pendingResults.remove(basePendingResult);
            }
        }
    }

    static {
        // Status with code 8 and a fixed message about the lost Google Play services connection.
        CONNECTION_LOST = new Status(8, "The connection to Google Play services was lost");
    }
}
