/*
 * Queues Bundle messages for another process over a Messenger connection and returns a Task for
 * each one. Callers get a process-wide instance from getInstance, whose scheduled executor runs on
 * a single named thread. Each send takes a fresh id from nextId and hands a request to enqueue,
 * which passes it to the current Connection. The connection and the id counter are both guarded by
 * this client's lock.
 */
package app.messenger;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import tasks.Task;

import actions.CreateViewAction;

import annotations.GuardedBy;

import threads.NamedThreadFactory;

public final class MessengerIpcClient {

    /**
     * Lazily created process-wide instance, set only inside the synchronized static getInstance.
     */
    @Nullable
    @GuardedBy("MessengerIpcClient.class")
    public static MessengerIpcClient instance;

    /**
     * Current connection; enqueue swaps in a new one when this one refuses a request.
     */
    @GuardedBy("this")
    public Connection connection = new Connection(this, null);

    /**
     * Next message id, starting at 1; being an int, it wraps negative after Integer.MAX_VALUE.
     */
    @GuardedBy("this")
    public int messageId = 1;
    public final ScheduledExecutorService executor;
    public final Context context;

    @VisibleForTesting
    public MessengerIpcClient(Context context, ScheduledExecutorService executor) {
        this.executor = executor;
        // Keeps the application context rather than the caller's, so the client does not hold on
        // to a short-lived context.
        this.context = context.getApplicationContext();
    }

    public static Context getContext(MessengerIpcClient ipcClient) {
        return ipcClient.context;
    }

    /**
     * Synchronized on the class, so concurrent first calls create exactly one client; later calls
     * ignore their context argument.
     */
    public static synchronized MessengerIpcClient getInstance(Context context) {
        if (instance == null) {
            CreateViewAction.initialize();
            instance = new MessengerIpcClient(context, java.util.concurrent.Executors.unconfigurableScheduledExecutorService(
                    Executors.newScheduledThreadPool(1, new NamedThreadFactory("MessengerIpcClient"))));
        }
        return instance;
    }

    public static ScheduledExecutorService getExecutor(MessengerIpcClient client) {
        return client.executor;
    }

    public final Task<Void> sendOneWay(int what, Bundle data) {
        int nextId = nextId();

        OneWayRequest oneWayRequest = new OneWayRequest(nextId, 2, data);
        return enqueue(oneWayRequest);
    }

    public final Task<Bundle> sendRequest(int what, Bundle data) {
        return enqueue(new BundleRequest(nextId(), 1, data));
    }

    /**
     * Returns the current counter and advances it, e.g. messageId 5 returns 5 and leaves 6.
     */
    public final synchronized int nextId() {
        int nextId;
        nextId = messageId;
        messageId = nextId + 1;
        return nextId;
    }

    public final synchronized <T> Task<T> enqueue(Request2<T> request) {
        if (Log.isLoggable("MessengerIpcClient", Log.DEBUG)) {
            String valueOf = String.valueOf(request);
            StringBuilder sb = new StringBuilder(valueOf.length() + 9);
            sb.append("Queueing ").append(valueOf);
            Log.d("MessengerIpcClient", sb.toString());
        }

        // When the current connection rejects the request, a fresh Connection is created and given
        // the request once more.
        if (!connection.enqueue(request)) {
            connection = new Connection(this, null);
            connection.enqueue(request);
        }

        // The returned task is driven by the request's completion source, not by this method.
        return request.completionSource.getTask();
    }
}
