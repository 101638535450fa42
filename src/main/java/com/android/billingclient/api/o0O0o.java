/*
 * Fetches an o00000OO_2 for the stored type through the static OooOO0O_2.OoooOO0 when call() runs,
 * then reports it to the listener.
 */
package com.android.billingclient.api;

import java.util.concurrent.Callable;

public final class o0O0o implements Callable {

    public final o00Oo0_2 OooO0O0;
    public final String OooO00o;
    public final OooOO0O_2 OooO0OO;

    @Override
    public final Object call() throws Exception {
        o00000OO_2 result = OooOO0O_2.OoooOO0(OooO0OO, OooO00o);
        // The result's OooO00o and OooO0O0 parts become the listener's first and second arguments,
        // in that order.
        OooO0O0.OooO0o0(result.OooO00o(), result.OooO0O0());
        return null;
    }

    public o0O0o(OooOO0O_2 centralService, String type, o00Oo0_2 listener) {
        this.OooO0OO = centralService;
        this.OooO00o = type;
        this.OooO0O0 = listener;
    }
}
