/*
 * Tracks one service binding that is shared by every client connection registered under one
 * ClientKey. bind asks the supervisor's ConnectionTracker to bind this object and arms a delayed
 * timeout message (what 1) on the supervisor's handler. The platform callbacks cancel that
 * message, record the binder and component, and pass each event to every registered connection.
 * The state field goes from 2 to 3 on bind, from 3 to 1 on connect, and back to 2 on disconnect, a
 * failed bind or unbind. The callbacks synchronize on the supervisor's connectionStatus map, which
 * is the lock the supervisor holds when it calls in.
 */
package common.internal;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import androidx.annotation.Nullable;

import app.compat.SdkVersion;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class ConnectionStatus implements ServiceConnection, BindingMarker {
    public boolean bound;
    @Nullable
    public IBinder binder;
    public ComponentName componentName;
    /**
     * Keyed by the client's connection; the value is the connection that receives callbacks, and
     * ConnectionSupervisor passes the same object for both.
     */
    public final Map connections;
    public final ClientKey key;
    public int state;
    public final ConnectionSupervisor supervisor;

    public ConnectionStatus(ConnectionSupervisor supervisor, ClientKey clientKey) {
        this.supervisor = supervisor;
        this.key = clientKey;
        this.connections = new HashMap();
        // Starts at 2, the state that bindServiceImpl treats as needing a fresh bind.
        this.state = 2;
    }

    public final boolean hasNoConnections() {
        return this.connections.isEmpty();
    }

    public final int getState() {
        return this.state;
    }

    public final ComponentName getComponentName() {
        return this.componentName;
    }

    @Nullable
    public final IBinder getBinder() {
        return this.binder;
    }

    /**
     * Putting a key that is already present would replace its value, but ConnectionSupervisor
     * rejects duplicates before it calls this.
     */
    public final void addConnection(ServiceConnection serviceConnection, ServiceConnection serviceConnection2, String str) {
        this.connections.put(serviceConnection, serviceConnection2);
    }

    public final void removeConnection(ServiceConnection serviceConnection, String str) {
        this.connections.remove(serviceConnection);
    }

    public final void bind(String str, @Nullable Executor executor) {
        this.state = 3;
        // The current policy is saved so the finally block restores it whether the bind succeeds
        // or throws; the relaxed policy is applied only on API 31 and above.
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        if (SdkVersion.isAtLeastApi31()) {
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder(vmPolicy).permitUnsafeIntentLaunch().build());
        }
        try {
            this.bound = ConnectionSupervisor.getConnectionTracker(this.supervisor).bindWithName(ConnectionSupervisor.getContext(this.supervisor), str, this.key.getIntent(ConnectionSupervisor.getContext(this.supervisor)), this, this.key.getBindFlags(), executor);
            if (this.bound) {
                // Using the key as the message object lets unbind and both callbacks cancel
                // exactly this timeout with removeMessages(1, key).
                Message obtainMessage = ConnectionSupervisor.getHandler(this.supervisor).obtainMessage(1, this.key);
                ConnectionSupervisor.getHandler(this.supervisor).sendMessageDelayed(obtainMessage, ConnectionSupervisor.getBindTimeoutMillis(this.supervisor));
            } else {
                // A failed bind returns to state 2 and still asks the tracker to unbind; an
                // IllegalArgumentException from that call is ignored.
                this.state = 2;
                try {
                    ConnectionSupervisor.getConnectionTracker(this.supervisor).unbind(ConnectionSupervisor.getContext(this.supervisor), this);
                } catch (IllegalArgumentException unused) {
                }
            }
        } finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }

    public final void unbind(String str) {
        // Any pending timeout is removed first, so it cannot fire for a status that is no longer
        // bound.
        ConnectionSupervisor.getHandler(this.supervisor).removeMessages(1, this.key);
        ConnectionSupervisor.getConnectionTracker(this.supervisor).unbind(ConnectionSupervisor.getContext(this.supervisor), this);
        this.bound = false;
        this.state = 2;
    }

    public final boolean containsConnection(ServiceConnection serviceConnection) {
        return this.connections.containsKey(serviceConnection);
    }

    public final boolean isBound() {
        return this.bound;
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        synchronized (ConnectionSupervisor.getConnectionStatus(this.supervisor)) {
            ConnectionSupervisor.getHandler(this.supervisor).removeMessages(1, this.key);
            this.binder = iBinder;
            this.componentName = componentName;
            // Every registered connection gets the same component and binder before the state
            // becomes 1.
            for (ServiceConnection serviceConnection : (Collection<ServiceConnection>) this.connections.values()) {
                serviceConnection.onServiceConnected(componentName, iBinder);
            }
            this.state = 1;
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (ConnectionSupervisor.getConnectionStatus(this.supervisor)) {
            ConnectionSupervisor.getHandler(this.supervisor).removeMessages(1, this.key);
            this.binder = null;
            this.componentName = componentName;
            for (ServiceConnection serviceConnection : (Collection<ServiceConnection>) this.connections.values()) {
                serviceConnection.onServiceDisconnected(componentName);
            }
            // Back in state 2, a later bindServiceImpl call for this key will bind again.
            this.state = 2;
        }
    }
}
