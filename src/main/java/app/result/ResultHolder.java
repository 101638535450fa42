/*
 * Mutable holder for one Result, readable as T through an unchecked cast in getValue.
 */
package app.result;

import androidx.annotation.NonNull;

public class ResultHolder<T extends Result> {
    public Result value;

    public ResultHolder() {
    }

    @NonNull
    public T getValue() {
        return (T) this.value;
    }

    public void setValue(@NonNull T t) {
        this.value = t;
    }

    public ResultHolder(@NonNull T t) {
        this.value = t;
    }
}
