/*
 * Defers OooOO0O_2.Ooooo0o with a Bundle, an Activity and a ResultReceiver captured at
 * construction. call() always returns null.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.os.Bundle;
import android.os.ResultReceiver;

import java.util.concurrent.Callable;

public final class o0oOO implements Callable {

    public final Bundle OooO0O0;
    /**
     * Holds a strong reference to the Activity for as long as this Callable is reachable.
     */
    public final Activity OooO0OO;
    public final ResultReceiver OooO0Oo;
    public final OooOO0O_2 OooO00o;

    @Override
    public final Object call() throws Exception {
        OooO00o.Ooooo0o(OooO0O0, OooO0OO, OooO0Oo);
        return null;
    }

    public o0oOO(OooOO0O_2 centralService, Bundle extras, Activity activity, ResultReceiver receiver) {
        this.OooO00o = centralService;
        this.OooO0O0 = extras;
        this.OooO0OO = activity;
        this.OooO0Oo = receiver;
    }
}
