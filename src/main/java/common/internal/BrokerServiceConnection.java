/*
 * Receives the platform's bind callbacks for one GmsClient and turns them into broker updates on
 * that client. On connect it installs a broker under the client's lock and then reports success
 * with baseClientId. On disconnect it clears the broker under the same lock and posts a message to
 * the client's handler.
 */
package common.internal;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

import app.compat.SkipMarker;

@SkipMarker
public final class BrokerServiceConnection implements ServiceConnection {
    public final GmsClient client;
    public final int baseClientId;

    public BrokerServiceConnection(GmsClient gmsClient, int baseClientId2) {
        this.client = gmsClient;
        this.baseClientId = baseClientId2;
    }

    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        // A null binder sets state 16 and returns before any broker is set or notifyConnected
        // runs.
        if (service == null) {
            GmsClient.setState(this.client, 16);
            return;
        }
        synchronized (GmsClient.getLock(this.client)) {
            // Use the in-process broker when available, otherwise wrap the binder in a proxy
            IInterface localInterface = service.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            GmsClient.setBroker(this.client, localInterface != null && localInterface instanceof BrokerInterface ? (BrokerInterface) localInterface : new BrokerProxy(service));
        }
        // This runs after the lock is released, so notification work does not hold the client's
        // lock.
        this.client.notifyConnected(0, null, this.baseClientId);
    }

    @Override
    public final void onServiceDisconnected(ComponentName name) {
        synchronized (GmsClient.getLock(this.client)) {
            GmsClient.setBroker(this.client, null);
        }
        Handler handler = this.client.handler;
        // The message carries baseClientId as arg1 and 1 as arg2, and the client's handler
        // processes it later rather than inline.
        handler.sendMessage(handler.obtainMessage(6, this.baseClientId, 1));
    }
}
