/*
 * A Runnable that, when run, passes the value of o000oOoO_2.OooOOoo to OooO00o on the object
 * returned by OooOo00 for the same stored helper.
 */
package apiclient.internal;

import com.google.android.gms.common.api.internal.o000oOoO_2;

public final class ClientCallbackRunnable
        implements Runnable {
    public final o000oOoO_2 manager;

    public ClientCallbackRunnable(o000oOoO_2 helper) {
        this.manager = helper;
    }

    @Override
    public final void run() {
        o000oOoO_2 helper = manager;
        o000oOoO_2.OooOo00(helper).OooO00o(o000oOoO_2.OooOOoo(helper));
    }
}
