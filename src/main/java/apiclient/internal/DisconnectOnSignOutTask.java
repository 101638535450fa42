/*
 * Runnable that calls disconnect on the object from o00oO0o_2.OooOOo for the owner's client. The
 * reason it passes is that object's class name followed by " disconnecting because it was signed
 * out."
 */
package apiclient.internal;

import com.google.android.gms.common.api.internal.o00oO0o_2;

public final class DisconnectOnSignOutTask implements Runnable
{
    public final HandlerReadyCallback owner;
    
    public DisconnectOnSignOutTask(final HandlerReadyCallback owner) {
        this.owner = owner;
    }
    
    @Override
    public final void run() {
        final o00oO0o_2 client = this.owner.client;
        o00oO0o_2.OooOOo(client).disconnect(o00oO0o_2.OooOOo(client).getClass().getName().concat(" disconnecting because it was signed out."));
    }
}
