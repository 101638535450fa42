/*
 * Runs the supervisor's delayed work on its handler thread. Message 0 is the deferred unbind
 * queued when a key's last connection leaves, and message 1 is the bind timeout queued by
 * ConnectionStatus.bind. Both look up the ConnectionStatus for the key in message.obj while
 * holding the connection-status map. Each acts only if the status still qualifies, since a rebind
 * or a callback may have happened in the meantime.
 */
package common.internal;

import android.content.ComponentName;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

public final class SupervisorCallback implements Handler.Callback {
    public final ConnectionSupervisor supervisor;

    public SupervisorCallback(ConnectionSupervisor connectionSupervisor, NoOpStub noOpStub) {
        this.supervisor = connectionSupervisor;
    }

    @Override // android.os.Handler.Callback
    public final boolean handleMessage(Message message) {
        int i = message.what;
        if (i != 0) {
            if (i != 1) {
                // Returning false for any other message code lets the Handler process that message
                // itself.
                return false;
            }
            synchronized (ConnectionSupervisor.getConnectionStatus(this.supervisor)) {
                ClientKey clientKey = (ClientKey) message.obj;
                ConnectionStatus connectionStatus = (ConnectionStatus) ConnectionSupervisor.getConnectionStatus(this.supervisor).get(clientKey);
                // Only a status still in state 3, still waiting for its connected callback, counts
                // as timed out.
                if (connectionStatus != null && connectionStatus.getState() == 3) {
                    String valueOf = String.valueOf(clientKey);
                    StringBuilder sb = new StringBuilder(valueOf.length() + 47);
                    sb.append("Timeout waiting for ServiceConnection callback ");
                    sb.append(valueOf);
                    Log.e("GmsClientSupervisor", sb.toString(), new Exception());
                    // The component name comes from the status, then from the key, and finally
                    // from the key's package with the class name unknown; a null package fails the
                    // precondition.
                    ComponentName componentName = connectionStatus.getComponentName();
                    if (componentName == null) {
                        componentName = clientKey.getComponentName();
                    }
                    if (componentName == null) {
                        String packageName = clientKey.getPackageName();
                        Preconditions.checkNotNull(packageName);
                        componentName = new ComponentName(packageName, "unknown");
                    }
                    // Reports a disconnect to every registered connection and sets state 2,
                    // through the same path as a platform disconnect.
                    connectionStatus.onServiceDisconnected(componentName);
                }
            }
            return true;
        }
        synchronized (ConnectionSupervisor.getConnectionStatus(this.supervisor)) {
            ClientKey clientKey2 = (ClientKey) message.obj;
            ConnectionStatus connectionStatus2 = (ConnectionStatus) ConnectionSupervisor.getConnectionStatus(this.supervisor).get(clientKey2);
            // A connection added during the delay keeps the binding alive, because the status is
            // removed only if it is still empty.
            if (connectionStatus2 != null && connectionStatus2.hasNoConnections()) {
                // When the earlier bind failed, the unbind call is skipped, but the entry is
                // removed either way.
                if (connectionStatus2.isBound()) {
                    connectionStatus2.unbind("GmsClientSupervisor");
                }
                ConnectionSupervisor.getConnectionStatus(this.supervisor).remove(clientKey2);
            }
        }
        return true;
    }
}
