/*
 * Continuation that turns a finished Bundle task into its Bundle result. On failure it logs the
 * cause at debug level and throws IOException("SERVICE_NOT_AVAILABLE") chained to the task's
 * exception. It is stateless, so the single INSTANCE can be shared.
 */
package app.messenger;

import android.os.Bundle;
import android.util.Log;

import java.io.IOException;

import tasks.Continuation;
import tasks.Task;

public final class RpcResponseParser implements Continuation {
    public static final RpcResponseParser INSTANCE = new RpcResponseParser();

    @Override
    public final Object then(Task task) throws IOException {
        if (task.isSuccessful()) {
            // The cast requires the successful result to be a Bundle; any other type throws
            // ClassCastException.
            return (Bundle) task.getResult();
        }
        if (Log.isLoggable("Rpc", Log.DEBUG)) {
            String valueOf = String.valueOf(task.getException());
            StringBuilder sb = new StringBuilder(valueOf.length() + 22);
            sb.append("Error making request: ").append(valueOf);
            Log.d("Rpc", sb.toString());
        }
        throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
    }
}
