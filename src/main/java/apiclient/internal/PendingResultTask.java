/*
 * Worker-thread Runnable that applies the owner's transformer to a Result and sends the outcome to
 * the owner's result handler. A success is sent with what 0 and the transformed PendingResult. A
 * RuntimeException is sent with what 1 and the exception.
 */
package apiclient.internal;

import androidx.annotation.WorkerThread;

import app.result.PendingResult;
import app.result.Result;

import com.google.android.gms.common.api.OooO0OO_2;
import com.google.android.gms.common.api.internal.BasePendingResult;

import common.internal.Preconditions;

public final class PendingResultTask implements Runnable
{
    public final TransformedResultImpl owner;
    public final Result pendingResult;

    public PendingResultTask(final TransformedResultImpl owner, final Result pendingResult) {
        this.owner = owner;
        this.pendingResult = pendingResult;
    }

    @Override
    @WorkerThread
    public final void run() {
        try {
            // The flag is set to TRUE only while the transform runs. The finally block always sets
            // it back to FALSE, even when the transform throws.
            BasePendingResult.OooOOOo.set(Boolean.TRUE);
            final PendingResult transformed = Preconditions.checkNotNull(TransformedResultImpl.getTransformer(this.owner)).OooO0OO(this.pendingResult);
            TransformedResultImpl.getResultHandler(this.owner).sendMessage(TransformedResultImpl.getResultHandler(this.owner).obtainMessage(0, transformed));
        }
        catch (RuntimeException ex) {
            // Only RuntimeException is caught. Other throwables still pass through finally but
            // send no message.
            TransformedResultImpl.getResultHandler(this.owner).sendMessage(TransformedResultImpl.getResultHandler(this.owner).obtainMessage(1, ex));
        }
        finally {
            BasePendingResult.OooOOOo.set(Boolean.FALSE);
            // The result is released and the owner is handed back to the client on every path. The
            // client is reached through a reference whose get may be null, and then the step is
            // skipped.
            TransformedResultImpl.releaseResult(this.owner, this.pendingResult);
            final OooO0OO_2 client = (OooO0OO_2)TransformedResultImpl.getClientRef(this.owner).get();
            if (client != null) {
                client.Oooo0(this.owner);
            }
        }
    }
}
