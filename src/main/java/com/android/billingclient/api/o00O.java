/*
 * Pairs a Context with an oo0oOO0_2 that is constructed with this instance, then forwards calls to
 * that object. Methods that need the Context pass the stored one, so both constructors set the
 * Context before building the helper.
 */
package com.android.billingclient.api;

import android.content.Context;
import android.content.IntentFilter;

import androidx.annotation.Nullable;

public final class o00O {

    public final oo0oOO0_2 OooO0O0;
    public final Context OooO00o;

    public static oo0oOO0_2 OooO00o(o00O registrar) {
        return registrar.OooO0O0;
    }

    /**
     * Calls the static oo0oOO0_2.OooO00o on the held helper only for its effect, and always
     * returns null.
     */
    @Nullable
    public final o000O0_2 OooO0O0() {
        oo0oOO0_2.OooO00o(this.OooO0O0);
        return null;
    }

    @Nullable
    public final oo000o_2 OooO0OO() {
        return oo0oOO0_2.OooO0O0(this.OooO0O0);
    }

    public final void OooO0Oo() {
        this.OooO0O0.OooO0Oo(this.OooO00o);
    }

    /**
     * One filter matches both action strings, so the single call below covers both actions.
     */
    public final void OooO0o0() {
        IntentFilter intentFilter = new IntentFilter("com.android.vending.billing.PURCHASES_UPDATED");
        intentFilter.addAction("com.android.vending.billing.ALTERNATIVE_BILLING");
        this.OooO0O0.OooO0OO(this.OooO00o, intentFilter);
    }

    public o00O(Context context, oo000o_2 billingResult, OooO0o_2 purchaseListener, o0000O_2 altBillingListenerInternal) {
        this.OooO00o = context;
        this.OooO0O0 = new oo0oOO0_2(this, billingResult, purchaseListener, altBillingListenerInternal, null);
    }

    /**
     * Uses the four-argument oo0oOO0_2 constructor and passes null as its second and fourth
     * arguments.
     */
    public o00O(Context context, o000O0_2 queryResults, o0000O_2 altBillingListenerInternal) {
        this.OooO00o = context;
        this.OooO0O0 = new oo0oOO0_2(this, null, altBillingListenerInternal, null);
    }
}
