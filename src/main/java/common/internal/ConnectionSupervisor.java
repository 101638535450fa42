/*
 * Shares service bindings between clients, keeping one ConnectionStatus per ClientKey in a map
 * that is also the lock for every change. bindServiceImpl creates and binds a status on first use,
 * or joins an existing one. unbindServiceImpl removes a connection and, once none remain,
 * schedules a delayed unbind message. Both kinds of delayed message, unbind (what 0) and bind
 * timeout (what 1), go to a handler whose SupervisorCallback handles them later under the same
 * lock. A bind that arrives within the unbind delay cancels the pending unbind, so the existing
 * binding is reused.
 */
package common.internal;

import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.Nullable;

import concurrency.GuardedBy;

import connection.tracker.ConnectionTracker;

import java.util.HashMap;
import java.util.concurrent.Executor;

public final class ConnectionSupervisor extends ConnectionManager {
    public final SupervisorCallback callback;
    /**
     * At 300000 ms, a bind waits five minutes for its connected callback before the timeout
     * message fires.
     */
    public final long bindTimeoutMillis;
    public final ConnectionTracker connectionTracker;
    public final Context context;

    @GuardedBy("connectionStatus")
    public final HashMap connectionStatus;
    /**
     * The field is volatile because setLooper can replace it while other threads read it through
     * getHandler.
     */
    public volatile Handler handler;
    /**
     * At 5000 ms, five seconds pass between the last connection leaving a key and the actual
     * unbind.
     */
    public final long unbindDelayMillis;

    public ConnectionSupervisor(Context context, Looper looper) {
        this.connectionStatus = new HashMap();
        this.callback = new SupervisorCallback(this, null);
        // Only the application context is kept, not the caller's context.
        this.context = context.getApplicationContext();
        this.handler = new com.google.android.gms.internal.common.o0OoOo0_2(looper, this.callback);
        this.connectionTracker = ConnectionTracker.getInstance();
        this.unbindDelayMillis = 5000L;
        this.bindTimeoutMillis = 300000L;
    }

    /**
     * These static accessors let ConnectionStatus and SupervisorCallback reach this supervisor's
     * fields.
     */
    public static long getBindTimeoutMillis(ConnectionSupervisor supervisor) {
        return supervisor.bindTimeoutMillis;
    }

    public static Handler getHandler(ConnectionSupervisor supervisor) {
        return supervisor.handler;
    }

    public static Context getContext(ConnectionSupervisor supervisor) {
        return supervisor.context;
    }

    public static ConnectionTracker getConnectionTracker(ConnectionSupervisor supervisor) {
        return supervisor.connectionTracker;
    }

    public static HashMap getConnectionStatus(ConnectionSupervisor supervisor) {
        return supervisor.connectionStatus;
    }

    public final void setLooper(Looper looper) {
        synchronized (this.connectionStatus) {
            // The handler is swapped under the map lock, the same lock that bind and unbind code
            // holds while posting to it.
            this.handler = new com.google.android.gms.internal.common.o0OoOo0_2(looper, this.callback);
        }
    }

    @Override // common.internal.ConnectionManager
    public final void unbindServiceImpl(ClientKey clientKey, ServiceConnection serviceConnection, String str) {
        // A null connection fails here, before the lock is taken.
        Preconditions.checkNotNull(serviceConnection, "ServiceConnection must not be null");
        synchronized (this.connectionStatus) {
            ConnectionStatus connectionStatus = (ConnectionStatus) this.connectionStatus.get(clientKey);
            // An unknown key and a connection that was never added both throw
            // IllegalStateException, so each unbind must match an earlier bind.
            if (connectionStatus == null) {
                String valueOf = String.valueOf(clientKey.toString());
                throw new IllegalStateException(valueOf.length() != 0 ? "Nonexistent connection status for service config: ".concat(valueOf) : new String("Nonexistent connection status for service config: "));
            } else if (!connectionStatus.containsConnection(serviceConnection)) {
                String valueOf2 = String.valueOf(clientKey.toString());
                throw new IllegalStateException(valueOf2.length() != 0 ? "Trying to unbind a GmsServiceConnection  that was not bound before.  config=".concat(valueOf2) : new String("Trying to unbind a GmsServiceConnection  that was not bound before.  config="));
            } else {
                connectionStatus.removeConnection(serviceConnection, str);
                // The status stays in the map, still bound; SupervisorCallback unbinds and removes
                // it after the delay only if it is still empty by then.
                if (connectionStatus.hasNoConnections()) {
                    Message obtainMessage = this.handler.obtainMessage(0, clientKey);
                    this.handler.sendMessageDelayed(obtainMessage, this.unbindDelayMillis);
                }
            }
        }
    }

    @Override // common.internal.ConnectionManager
    public final boolean bindServiceImpl(ClientKey clientKey, ServiceConnection serviceConnection, String str, @Nullable Executor executor) {
        boolean isBound;
        Preconditions.checkNotNull(serviceConnection, "ServiceConnection must not be null");
        synchronized (this.connectionStatus) {
            ConnectionStatus connectionStatus = (ConnectionStatus) this.connectionStatus.get(clientKey);
            if (connectionStatus == null) {
                // A new status is bound before it is put into the map, and the held lock keeps
                // other threads from seeing it half set up.
                connectionStatus = new ConnectionStatus(this, clientKey);
                connectionStatus.addConnection(serviceConnection, serviceConnection, str);
                connectionStatus.bind(str, executor);
                this.connectionStatus.put(clientKey, connectionStatus);
            } else {
                // Cancels any pending delayed unbind so the existing binding is kept.
                this.handler.removeMessages(0, clientKey);
                // Adding the same connection twice for one key throws.
                if (connectionStatus.containsConnection(serviceConnection)) {
                    String valueOf = String.valueOf(clientKey.toString());
                    throw new IllegalStateException(valueOf.length() != 0 ? "Trying to bind a GmsServiceConnection that was already connected before.  config=".concat(valueOf) : new String("Trying to bind a GmsServiceConnection that was already connected before.  config="));
                }
                connectionStatus.addConnection(serviceConnection, serviceConnection, str);
                int state = connectionStatus.getState();
                // In state 1 a binder already exists, so the new connection is told at once; state
                // 2 needs a fresh bind; in state 3 the connection waits for the callback already
                // pending.
                if (state == 1) {
                    serviceConnection.onServiceConnected(connectionStatus.getComponentName(), connectionStatus.getBinder());
                } else if (state == 2) {
                    connectionStatus.bind(str, executor);
                }
            }
            // The result reports whether the platform bind call succeeded, not whether the service
            // is connected yet.
            isBound = connectionStatus.isBound();
        }
        return isBound;
    }
}
