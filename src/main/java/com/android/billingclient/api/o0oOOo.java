/*
 * Obtains an o00O000_2 from the static OooOO0O_2.Oooo00O for the stored product type when call()
 * runs, then passes its two parts to the listener.
 */
package com.android.billingclient.api;

import com.google.android.gms.internal.play_billing.zzu;

import java.util.concurrent.Callable;

public final class o0oOOo implements Callable {

    public final o00Ooo_2 OooO0O0;
    public final String OooO00o;
    public final OooOO0O_2 OooO0OO;

    @Override
    public final Object call() throws Exception {
        o00O000_2 result = OooOO0O_2.Oooo00O(OooO0OO, OooO00o, 9);
        // A null second part is never forwarded. The value from zzu.OooOOOo() takes its place, and
        // the first part is passed unchanged on both paths.
        if (result.OooO0O0() != null) {
            OooO0O0.OooO00o(result.OooO00o(), result.OooO0O0());
        } else {
            OooO0O0.OooO00o(result.OooO00o(), zzu.OooOOOo());
        }

        return null;
    }

    public o0oOOo(OooOO0O_2 centralService, String productType, o00Ooo_2 listener) {
        this.OooO0OO = centralService;
        this.OooO00o = productType;
        this.OooO0O0 = listener;
    }
}
