/*
 * Fluent builder whose zzd, zzb and zzc forward to the held zzdq while zze stores the string; each
 * returns this for chaining, and the two static accessors let other code read both parts back.
 */
package com.google.android.gms.ads.search;

import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzdq;
import com.google.android.gms.ads.mediation.NetworkExtras;

public final class zzb {
    /**
     * Final and created with the builder, so every forwarded call accumulates in this same zzdq.
     */
    public final zzdq OooO00o = new zzdq();
    public String OooO0O0;

    public final zzb zzd(Class cls, Bundle bundle) {
        this.OooO00o.zzu(cls, bundle);
        return this;
    }

    public final zzb zzb(Class cls, Bundle bundle) {
        this.OooO00o.zzr(cls, bundle);
        return this;
    }

    public static String OooO0O0(zzb builder) {
        return builder.OooO0O0;
    }

    public static zzdq OooO00o(zzb builder) {
        return builder.OooO00o;
    }

    public final zzb zzc(NetworkExtras networkExtras) {
        this.OooO00o.zzv(networkExtras);
        return this;
    }

    public final zzb zze(String str) {
        this.OooO0O0 = str;
        return this;
    }
}
