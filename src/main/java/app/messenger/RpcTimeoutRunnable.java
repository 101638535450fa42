/*
 * When run, fails the given task with IOException("TIMEOUT") and logs "No response" only if the
 * task was still incomplete.
 */
package app.messenger;

import android.util.Log;

import java.io.IOException;

import tasks.TaskCompletionSource;

public final class RpcTimeoutRunnable implements Runnable {
    public final TaskCompletionSource taskSource;

    public RpcTimeoutRunnable(TaskCompletionSource taskSource) {
        this.taskSource = taskSource;
    }

    @Override
    public final void run() {
        // trySetException returns false when the task has already finished, so a late timeout
        // changes nothing and logs nothing.
        if (this.taskSource.trySetException(new IOException("TIMEOUT"))) {
            Log.w("Rpc", "No response");
        }
    }
}
