/*
 * Holds the two shared executors that the task code falls back to: a MainThreadExecutor and a
 * DirectExecutor.
 */
package tasks;

import androidx.annotation.NonNull;

import java.util.concurrent.Executor;

public final class Executors2 {
    @NonNull
    public static final Executor mainThreadExecutor = new MainThreadExecutor();
    public static final Executor backgroundExecutor = new DirectExecutor();
}
