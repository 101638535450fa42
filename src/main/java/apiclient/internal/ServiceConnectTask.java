/*
 * Stores the value from o000oOoO_2.OooOoO0 in the OooOooO.OooOOoo field reached through OooOo0. It
 * then calls getRemoteService on each listed client in order, passing o000oOoO_2.OooOo0o and that
 * field.
 */
package apiclient.internal;

import androidx.annotation.WorkerThread;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.o000oOoO_2;

import java.util.ArrayList;

/**
 * A task that requests the remote service of each client in the given list.
 */
public final class ServiceConnectTask extends ClientLockedTask {
    public final o000oOoO_2 manager;
    public final ArrayList<Api.Client> clientList;

    public ServiceConnectTask(o000oOoO_2 helper, ArrayList<Api.Client> clientList) {
        super(helper, null);
        this.manager = helper;
        this.clientList = clientList;
    }

    @WorkerThread
    @Override
    public final void execute() {
        // Setting the field before the loop means every client receives this newly set value.
        o000oOoO_2.OooOo0(manager).OooOooO.OooOOoo = o000oOoO_2.OooOoO0(manager);
        // The size is read once; an empty list makes no getRemoteService calls.
        int clientSize = clientList.size();
        for (int i = 0; i < clientSize; i++) {
            Api.Client client = clientList.get(i);
            client.getRemoteService(
                    o000oOoO_2.OooOo0o(manager),
                    o000oOoO_2.OooOo0(manager).OooOooO.OooOOoo);
        }
    }
}
