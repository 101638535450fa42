/*
 * Adapts a PendingResult to TypedPendingResult by casting it to BasePendingResult once at
 * construction and forwarding each call to a matching method on that object. Every method except
 * getResult passes its arguments straight through. getResult first checks isDone and only then
 * reads the result with a zero-millisecond wait, so it reports an error instead of waiting for an
 * unfinished result.
 */
package apiclient.internal;

import app.result.ChainablePendingResult;
import app.result.PendingResult;
import app.result.Result;
import app.result.ResultCallback;
import app.result.ResultTransform;
import app.result.TypedPendingResult;

import androidx.annotation.NonNull;

import annotations.PublicApi;

import com.google.android.gms.common.api.internal.BasePendingResult;

import java.util.concurrent.TimeUnit;

/**
 * A {@link TypedPendingResult} that delegates to a {@link BasePendingResult}.
 */
@PublicApi
public final class PendingResultWrapper<R extends Result> extends TypedPendingResult<R> {
    public final BasePendingResult<R> pendingResult;

    public PendingResultWrapper(@NonNull PendingResult<R> pendingResult) {
        // A PendingResult that is not a BasePendingResult fails here with ClassCastException, so
        // the forwarding methods below never hit that error.
        this.pendingResult = (BasePendingResult<R>) pendingResult;
    }

    @Override
    public final void addStatusListener(@NonNull PendingResult.StatusListener listener) {
        pendingResult.OooO0OO(listener);
    }

    @Override
    @NonNull
    public final R await() {
        return pendingResult.OooO0Oo();
    }

    @Override
    @NonNull
    public final R awaitWithTimeout(long timeout, @NonNull TimeUnit unit) {
        return pendingResult.OooO0o0(timeout, unit);
    }

    @Override
    public final void cancel() {
        pendingResult.OooO0o();
    }

    @Override
    public final boolean isCanceled() {
        return pendingResult.OooO0oO();
    }

    @Override
    public final boolean isDone() {
        return pendingResult.OooOOO0();
    }

    @Override
    public final void setResultCallback(@NonNull ResultCallback<? super R> callback) {
        pendingResult.OooO0oo(callback);
    }

    /**
     * The timed overload forwards to OooO, keeping the timeout and unit unchanged.
     */
    @Override
    public final void setResultCallback(
            @NonNull ResultCallback<? super R> callback,
            long timeout,
            @NonNull TimeUnit unit) {
        pendingResult.OooO(callback, timeout, unit);
    }

    @Override
    @NonNull
    public final <S extends Result> ChainablePendingResult<S> then(
            @NonNull
                    ResultTransform<? super R, ? extends S>
                            transform) {
        return pendingResult.OooOO0(transform);
    }

    @Override
    @NonNull
    public final R getResult() {
        // Fails at once when not done; a result that would finish a moment later still causes
        // IllegalStateException if this runs first.
        if (!isDone()) {
            throw new IllegalStateException(
                    "Result is not available. Check that isDone() returns true before calling"
                            + " get().");
        }
        // A zero timeout is used because isDone already returned true, so no real wait is
        // requested.
        return pendingResult.OooO0o0(0, TimeUnit.MILLISECONDS);
    }
}
