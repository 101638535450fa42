/*
 * Ready callback that does not act on the calling path. onReady wraps itself in a ReadyNotifyTask
 * and posts it to whatever OooO0o_2.OooOOoo returns for the client's OooOoo field.
 */
package apiclient.internal;

import com.google.android.gms.common.api.internal.o00oO0o_2;

import common.internal.ServiceClient;

public final class HandlerReadyCallback implements ServiceClient.ReadyCallback
{
    public final o00oO0o_2 client;

    public HandlerReadyCallback(final o00oO0o_2 client) {
        this.client = client;
    }

    @Override
    public final void onReady() {
        com.google.android.gms.common.api.internal.OooO0o_2.OooOOoo(this.client.OooOoo).post(new ReadyNotifyTask(this));
    }
}
