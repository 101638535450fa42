/*
 * Defers one call to OooOO0O_2.OoooOoO with the two action objects captured at construction. The
 * Callable's own result is always null.
 */
package com.android.billingclient.api;

import java.util.concurrent.Callable;

public final class oo0O implements Callable {

    public final OooOo00_2 OooO0O0;
    public final OooOo_2 OooO0OO;
    public final OooOO0O_2 OooO00o;

    @Override
    public final Object call() throws Exception {
        OooO00o.OoooOoO(OooO0O0, OooO0OO);
        return null;
    }

    public oo0O(OooOO0O_2 centralService, OooOo00_2 createAction, OooOo_2 createViewAction) {
        this.OooO00o = centralService;
        this.OooO0O0 = createAction;
        this.OooO0OO = createViewAction;
    }
}
