/*
 * Delivers each broadcast it receives straight to its owning ReceiverRegistrar, so the subclass's
 * handleReceive holds all receiving logic.
 */
package app.update.ipc;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public final class ReceiverForwarder extends BroadcastReceiver {
    public final ReceiverRegistrar owner;

    public ReceiverForwarder(ReceiverRegistrar owner, EmptyHolder unused) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        this.owner.handleReceive(context, intent);
    }
}
