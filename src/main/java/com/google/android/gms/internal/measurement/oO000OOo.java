/*
 * Singleton predicate that is true only for 1 and 2.
 */
package com.google.android.gms.internal.measurement;

public final class oO000OOo implements k {
    public static final k OooO00o = new oO000OOo();

    @Override
    public final boolean OooO00o(int i) {
        return i == 1 || i == 2;
    }
}
