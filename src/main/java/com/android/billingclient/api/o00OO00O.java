/*
 * Captures a service, a product type, a list and a listener so that one call to OooOO0O_2.Ooooo00
 * can be deferred until call() runs.
 */
package com.android.billingclient.api;

import java.util.List;
import java.util.concurrent.Callable;

public final class o00OO00O implements Callable {

    public final o0OO00O_2 OooO0Oo;
    public final String OooO0O0;
    public final List OooO0OO;
    public final OooOO0O_2 OooO00o;

    @Override
    public final Object call() throws Exception {
        // Passes null as the third argument, and the Callable returns null, so any outcome is
        // delivered through the listener.
        OooO00o.Ooooo00(OooO0O0, OooO0OO, (String) null, OooO0Oo);
        return null;
    }

    public o00OO00O(OooOO0O_2 centralService, String productType, List skuList, String unused, o0OO00O_2 productDetailsResponseListener) {
        this.OooO00o = centralService;
        this.OooO0O0 = productType;
        this.OooO0OO = skuList;
        this.OooO0Oo = productDetailsResponseListener;
    }
}
