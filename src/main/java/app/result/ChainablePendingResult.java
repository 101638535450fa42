/*
 * Pending result that can be chained: then maps the result through a transform into a new
 * chainable result, and setResultCallback delivers success or failure to split callbacks.
 */
package app.result;

import androidx.annotation.NonNull;

public abstract class ChainablePendingResult<R extends Result> {
    @NonNull
    public abstract <S extends Result> ChainablePendingResult<S> then(@NonNull ResultTransform<? super R, ? extends S> resultTransform);

    public abstract void setResultCallback(@NonNull ResultCallbacks<? super R> resultCallbacks);
}
