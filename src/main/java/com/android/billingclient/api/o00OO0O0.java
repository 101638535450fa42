/*
 * Defers one call to OooOO0O_2.OoooOoo with a request and a callback stored at construction. The
 * Callable's own result is always null.
 */
package com.android.billingclient.api;

import java.util.concurrent.Callable;

public final class o00OO0O0 implements Callable {

    public final o00oO0o_2 OooO0O0;
    public final o00O0O_2 OooO0OO;
    public final OooOO0O_2 OooO00o;

    @Override
    public final Object call() throws Exception {
        OooO00o.OoooOoo(OooO0O0, OooO0OO);
        return null;
    }

    public o00OO0O0(OooOO0O_2 centralService, o00oO0o_2 request, o00O0O_2 startCallback) {
        this.OooO00o = centralService;
        this.OooO0O0 = request;
        this.OooO0OO = startCallback;
    }
}
