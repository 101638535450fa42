/*
 * An abstract PendingResult whose overridden methods are all final and all end in throw null,
 * which raises NullPointerException. Any call to them on a subclass instance fails immediately,
 * and subclasses cannot override them to change that.
 */
package apiclient.internal;

import app.result.ChainablePendingResult;
import app.result.PendingResult;
import app.result.Result;
import app.result.ResultCallback;
import app.result.ResultTransform;

import androidx.annotation.NonNull;

import annotations.PublicApi;

import java.util.concurrent.TimeUnit;

@PublicApi
public abstract class PendingResultStub<A extends Result, B extends Result> extends PendingResult<B> {
    @Override
    public final void addStatusListener(@NonNull PendingResult.StatusListener listener) {
        // Throwing a null reference raises NullPointerException, so the listener is never added.
        throw null;
    }

    @NonNull
    @Override
    public final B await() {
        throw null;
    }

    @NonNull
    @Override
    public final B awaitWithTimeout(
            long timeout, @NonNull TimeUnit units) {
        throw null;
    }

    @Override
    public final void cancel() {
        throw null;
    }

    @Override
    public final boolean isCanceled() {
        throw null;
    }

    @Override
    public final void setResultCallback(
            @NonNull ResultCallback<? super B> callback) {
        throw null;
    }

    @Override
    public final void setResultCallbackWithTimeout(
            @NonNull ResultCallback<? super B> callback,
            long timeout,
            @NonNull TimeUnit units) {
        throw null;
    }

    @NonNull
    @Override
    public final <S extends Result> ChainablePendingResult<S> then(
            @NonNull
                    ResultTransform<? super B, ? extends S>
                            transform) {
        throw null;
    }

}
