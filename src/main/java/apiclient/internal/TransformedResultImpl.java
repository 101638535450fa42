/*
 * Links pending results into a chain. Each link either transforms its result for the next link
 * (then2) or delivers it to final callbacks (andFinally2), never both and each at most once.
 * Delivery starts once a link has a consumer and either a pending result or a recorded failure.
 * Successes go to the transform executor or onSuccess, and failures pass down the chain through
 * transformStatus and setFailure.
 */
package apiclient.internal;

import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import annotations.GuardedBy;

import app.result.ChainablePendingResult;
import app.result.PendingResult;
import app.result.Releasable;
import app.result.Result;
import app.result.ResultCallback;
import app.result.ResultCallbacks;
import app.result.ResultTransform;

import com.google.android.gms.common.api.OooO0OO_2;
import com.google.android.gms.common.api.Status;

import java.lang.ref.WeakReference;

import common.internal.Preconditions;

/**
 * Platform implementation of transformation chaining logic.
 */

public final class TransformedResultImpl<R extends Result> extends ChainablePendingResult<R> implements ResultCallback<R> {

    public final WeakReference<OooO0OO_2> clientRef;
    @Nullable
    public ResultTransform<? super R, ? extends Result> transformer = null;
    @Nullable
    public TransformedResultImpl<? extends Result> nextResult = null;
    @Nullable
    public volatile ResultCallbacks<? super R> finalCallback = null;
    @Nullable
    public PendingResult<R> pendingResult = null;
    public final Object syncLock = new Object();
    /**
     * Once set, deliverResult reports this failure to any consumer attached later instead of
     * waiting on pendingResult.
     */
    @Nullable
    public Status failureStatus = null;
    /**
     * Ensures the client's Oooo00o is called for this link at most once.
     */
    public boolean registered = false;
    public final ResultHandler resultHandler;

    public TransformedResultImpl(WeakReference<OooO0OO_2> weakReference) {
        Preconditions.checkNotNull(weakReference, "GoogleApiClient reference must not be null");
        clientRef = weakReference;
        OooO0OO_2 client = clientRef.get();
        // Uses the looper returned by the client's OooOOo(), or the main looper if the weak
        // reference is already cleared.
        resultHandler = new ResultHandler(this, client != null ? client.OooOOo() : Looper.getMainLooper());
    }

    /**
     * Releases the result if it is releasable, logging any failure.
     */
    public static final void releaseQuietly(Result result) {
        if (result instanceof Releasable) {
            try {
                ((Releasable) result).release();
            } catch (RuntimeException e) {
                Log.w("TransformedResultImpl", "Unable to release " + result, e);
            }
        }
    }

    @Override
    public final void andFinally2(@NonNull ResultCallbacks<? super R> resultCallbacks) {
        synchronized (this.syncLock) {
            Preconditions.checkState(this.finalCallback == null, "Cannot call andFinally() twice.");
            Preconditions.checkState(this.transformer == null, "Cannot call then() and andFinally() on the same TransformedResult.");
            this.finalCallback = resultCallbacks;
            deliverResult();
        }
    }

    @Override
    @NonNull
    public final <S extends Result> ChainablePendingResult<S> then2(@NonNull ResultTransform<? super R, ? extends S> resultTransform) {
        synchronized (this.syncLock) {
            Preconditions.checkState(this.transformer == null, "Cannot call then() twice.");
            Preconditions.checkState(finalCallback == null, "Cannot call then() and andFinally() on the same TransformedResult.");
            this.transformer = resultTransform;
            // The next link shares this link's weak client reference and is returned so the caller
            // can chain onto it.
            TransformedResultImpl next = this.nextResult = new TransformedResultImpl<>(clientRef);
            deliverResult();
            return next;
        }
    }

    @Override
    public final void onResult(R r) {
        synchronized (this.syncLock) {
            // A result whose status fails o0000o0o becomes a failure for this link and is released
            // here, since no consumer receives it.
            if (!r.getStatus().o0000o0o()) {
                setFailure(r.getStatus());
                releaseQuietly(r);
                return;
            }
            if (this.transformer != null) {
                // The transform runs on the shared executor; the lock is held only while the task
                // is submitted.
                TransformExecutor.getExecutor().submit(new PendingResultTask(this, r));
            } else if (isClientAvailable()) {
                Preconditions.checkNotNull(finalCallback).onSuccess(r);
            }
        }
    }

    public final void clearFinalCallback() {
        this.finalCallback = null;
    }

    public final void setPendingResult(PendingResult<?> pendingResult2) {
        synchronized (this.syncLock) {
            this.pendingResult = (PendingResult<R>) pendingResult2;
            deliverResult();
        }
    }

    @GuardedBy("mSyncToken")
    public final void deliverResult() {
        // Every caller in this class holds syncLock. Nothing happens until then2 or andFinally2
        // has chosen a consumer, so a pending result set first simply waits.
        if (this.transformer != null || this.finalCallback != null) {
            OooO0OO_2 client = clientRef.get();
            if (!this.registered && this.transformer != null && client != null) {
                client.Oooo00o(this);
                this.registered = true;
            }
            if (failureStatus != null) {
                notifyFailure(this.failureStatus);
            } else if (this.pendingResult != null) {
                this.pendingResult.setResultCallback(this);
            }
        }
    }

    public final void setFailure(Status status) {
        synchronized (this.syncLock) {
            this.failureStatus = status;
            notifyFailure(this.failureStatus);
        }
    }

    public final void notifyFailure(Status status) {
        synchronized (this.syncLock) {
            if (this.transformer != null) {
                // Worked chain: a.then2(t) returns b, and b.andFinally2(cb) is set. A failure S at
                // a becomes t.transformStatus(S) = S2, and b.setFailure(S2) records S2 and calls
                // cb.onFailure(S2) while the client is still referenced.
                Status transformStatus = Preconditions.checkNotNull(this.transformer.transformStatus(status), "onFailure must not return null");
                Preconditions.checkNotNull(this.nextResult).setFailure(transformStatus);
            } else if (isClientAvailable()) {
                Preconditions.checkNotNull(finalCallback).onFailure(status);
            }
        }
    }

    @GuardedBy("mSyncToken")
    public final boolean isClientAvailable() {
        // False when no final callback is set or the weakly held client has been collected;
        // success and failure are then dropped without notice.
        OooO0OO_2 client = clientRef.get();
        return this.finalCallback != null && client != null;
    }
}
