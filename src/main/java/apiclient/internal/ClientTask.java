/*
 * Runnable that, when run, passes its stored owner to the static o00oO0o_2.OooOo0o and does
 * nothing else.
 */
package apiclient.internal;

import com.google.android.gms.common.api.internal.o00oO0o_2;

public final class ClientTask implements Runnable
{
    public final o00oO0o_2 owner;

    public ClientTask(final o00oO0o_2 owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        o00oO0o_2.OooOo0o(this.owner);
    }
}
