/*
 * Pending result that also exposes its result directly and reports whether it is done.
 */
package app.result;

import androidx.annotation.NonNull;

public abstract class TypedPendingResult<R extends Result> extends PendingResult<R> {
    @NonNull
    public abstract R getResult();

    public abstract boolean isDone();
}
