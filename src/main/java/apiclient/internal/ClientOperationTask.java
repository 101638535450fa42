/*
 * Runnable that holds a client and an int code and, when run, passes both to the static
 * o00oO0o_2.OooOo, so the call can be posted and run later.
 */
package apiclient.internal;

import com.google.android.gms.common.api.internal.o00oO0o_2;

public final class ClientOperationTask implements Runnable
{
    public final o00oO0o_2 client;
    public final int code;
    
    public ClientOperationTask(final o00oO0o_2 client, final int code) {
        this.client = client;
        this.code = code;
    }
    
    @Override
    public final void run() {
        o00oO0o_2.OooOo(this.client, this.code);
    }
}
