/*
 * Defers one call to OooOO0O_2.OoooOo0 with a request and a callback stored at construction. The
 * Callable's own result is always null.
 */
package com.android.billingclient.api;

import java.util.concurrent.Callable;

public final class o00OOO0 implements Callable {

    public final OooO0O0_2 OooO0O0;
    public final OooO0OO_2 OooO0OO;
    public final OooOO0O_2 OooO00o;

    @Override
    public final Object call() throws Exception {
        OooO00o.OoooOo0(OooO0O0, OooO0OO);
        return null;
    }

    public o00OOO0(OooOO0O_2 centralService, OooO0O0_2 request, OooO0OO_2 endCallback) {
        this.OooO00o = centralService;
        this.OooO0O0 = request;
        this.OooO0OO = endCallback;
    }
}
