/*
 * Provider that, on each zzb call, builds a task reading through a CookieManager obtained for the
 * provided Context and run on the provided wi2 executor.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.webkit.CookieManager;

import com.google.android.gms.ads.internal.zzt;

import java.util.concurrent.TimeUnit;

public final class ll1 implements nh3 {
    public final bi3 OooO00o;
    public final bi3 OooO0O0;

    public ll1(bi3 executorProvider, bi3 contextProvider) {
        this.OooO00o = executorProvider;
        this.OooO0O0 = contextProvider;
    }

    @Override
    public final Object zzb() {
        wi2 executor = (wi2) this.OooO00o.zzb();
        CookieManager cookieManager = zzt.zzq().zzb((Context) this.OooO0O0.zzb());
        // The task is tagged WEBVIEW_COOKIE and limited to one second, and any Exception is
        // handled by a ki2 wrapping jl1.OooO00o before OooO00o builds the result.
        return hi2.OooO00o(new il1(cookieManager), zzffy.WEBVIEW_COOKIE, executor).OooO(1L, TimeUnit.SECONDS).OooO0OO(Exception.class, new ki2(jl1.OooO00o)).OooO00o();
    }
}
