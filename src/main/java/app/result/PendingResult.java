/*
 * Base contract for an asynchronous result. Callers can block with await, wait up to a timeout, or
 * register callbacks. Cancellation is queried through isCanceled. addStatusListener and then throw
 * UnsupportedOperationException unless a subclass overrides them. BatchPendingResult calls
 * addStatusListener on every child, so its children need to support it.
 */
package app.result;

import androidx.annotation.NonNull;

import annotations.PublicApi;

import java.util.concurrent.TimeUnit;

import com.google.android.gms.common.api.Status;

@PublicApi
public abstract class PendingResult<R extends Result> {

    @PublicApi
    public interface StatusListener {
        @PublicApi
        void onComplete(@NonNull Status status);
    }

    public abstract void cancel();

    @PublicApi
    public void addStatusListener(@NonNull StatusListener statusListener) {
        throw new UnsupportedOperationException();
    }

    @NonNull
    public abstract R await();

    /**
     * The timeout is given in the supplied unit; BatchResult passes zero milliseconds to read an
     * already settled result.
     */
    @NonNull
    public abstract R awaitWithTimeout(long j, @NonNull TimeUnit timeUnit);

    public abstract boolean isCanceled();

    public abstract void setResultCallback(@NonNull ResultCallback<? super R> resultCallback);

    public abstract void setResultCallbackWithTimeout(@NonNull ResultCallback<? super R> resultCallback, long j, @NonNull TimeUnit timeUnit);

    @NonNull
    public <S extends Result> ChainablePendingResult<S> then(@NonNull ResultTransform<? super R, ? extends S> resultTransform) {
        throw new UnsupportedOperationException();
    }
}
