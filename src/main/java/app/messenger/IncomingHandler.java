/*
 * Handler bound to a given Looper that passes each received Message, together with its
 * ServiceClient, to the static ServiceClient.handleIncoming, on that looper's thread.
 */
package app.messenger;

import android.os.Looper;
import android.os.Message;

import handlers.ErrorClickListener;

public final class IncomingHandler extends ErrorClickListener {

    public final ServiceClient client;

    public IncomingHandler(ServiceClient client, Looper looper) {
        super(looper);
        this.client = client;
    }

    @Override
    public final void handleMessage(Message message) {
        ServiceClient.handleIncoming(client, message);
    }
}
