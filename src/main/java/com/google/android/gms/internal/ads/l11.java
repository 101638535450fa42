/*
 * Provider that reads a set from its zh3 source on each zzb call and wraps it in a new k11.
 */
package com.google.android.gms.internal.ads;

import java.util.Set;

public final class l11 implements nh3 {
    public final bi3 OooO00o;

    public l11(bi3 provider) {
        this.OooO00o = provider;
    }

    @Override
    public final Object zzb() {
        Set set = ((zh3) this.OooO00o).zzb();
        return new k11(set);
    }
}
