/*
 * Decides whether a group of clients may connect, then connects them. Each client that needs
 * Google Play services and is not yet ready is checked separately from the rest, and an
 * AvailabilityCache supplies a status code per client. A nonzero final code posts a
 * ConnectionFailureTask through OooOo0 and stops before any client connects. Otherwise it may call
 * OooO0Oo on OooOo, then connects each client or posts a CancelledConnectionTask for it.
 */
package apiclient.internal;

import androidx.annotation.WorkerThread;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.o000oOoO_2;

import common.internal.AvailabilityCache;
import common.internal.ServiceClient;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A task that checks the availability of the clients in the given map and connects them.
 */
public final class ConnectTask extends ClientLockedTask {
    public final o000oOoO_2 manager;
    public final Map<Api.Client, ClientRecord> clientsByKey;

    public ConnectTask(
            o000oOoO_2 helper,
            Map<Api.Client, ClientRecord> clientsByKey) {
        super(helper, null);
        this.manager = helper;
        this.clientsByKey = clientsByKey;
    }

    @Override
    @WorkerThread
    @concurrency.LockedBy("mLock")
    public final void execute() {
        // One cache serves both the grouping checks and the final connect loop, so each client's
        // availability is asked of the same object.
        AvailabilityCache availability = new AvailabilityCache(o000oOoO_2.OooOo00(manager));
        List<Api.Client> availableClientKeys =
                new ArrayList<>();
        List<Api.Client> unavailableClientKeys =
                new ArrayList<>();
        // A client counts as available if it does not need Google Play services, or if its
        // ClientRecord reports ready.
        for (Api.Client client :
                this.clientsByKey.keySet()) {
            if (!client.requiresGooglePlayServices()
                        || ClientRecord.isReady(this.clientsByKey.get(client))) {
                availableClientKeys.add(client);
            } else {
                unavailableClientKeys.add(client);
            }
        }

        // The -1 start matters for an empty map: both lists are empty, the loop below runs zero
        // times, and -1 reaches the failure branch as the ConnectionResult code.
        int statusCode = -1;
        if (unavailableClientKeys.isEmpty()) {
            // One available client is enough.
            for (Api.Client client : availableClientKeys) {
                statusCode = availability.getClientAvailability(o000oOoO_2.OooOOoo(manager), client);
                if (statusCode == 0) {
                    break;
                }
            }
        } else {
            // With any client not ready, every such client must report 0; the first nonzero code
            // stops the loop and becomes the failure code.
            for (Api.Client client : unavailableClientKeys) {
                statusCode = availability.getClientAvailability(o000oOoO_2.OooOOoo(manager), client);
                if (statusCode != 0) {
                    break;
                }
            }
        }
        // In the first branch, if no available client reports 0, the last client's code is used
        // here; for example codes 2 then 9 give a failure with 9.
        if (statusCode != 0) {
            ConnectionResult connectionResult = new ConnectionResult(statusCode, null);
            o000oOoO_2.OooOo0(manager)
                    .OooOOoo(new ConnectionFailureTask(this, manager, connectionResult));
            return;
        }

        // OooO0Oo runs only when Oooo000 is true and OooOo is non-null, and only after the
        // availability checks passed.
        if (o000oOoO_2.Oooo000(manager) && o000oOoO_2.OooOo(manager) != null) {
            o000oOoO_2.OooOo(manager).OooO0Oo();
        }

        for (Api.Client client :
                this.clientsByKey.keySet()) {
            ServiceClient.ConnectCallbacks api = this.clientsByKey.get(client);
            // Availability is queried again per client, so a client needing Google Play services
            // that now reports nonzero is cancelled instead of connected.
            if (client.requiresGooglePlayServices()
                    && availability.getClientAvailability(o000oOoO_2.OooOOoo(manager), client)
                            != 0) {
                o000oOoO_2.OooOo0(manager)
                        .OooOOoo(new CancelledConnectionTask(this, manager, api));
            } else {
                client.connect(api);
            }
        }
    }
}
