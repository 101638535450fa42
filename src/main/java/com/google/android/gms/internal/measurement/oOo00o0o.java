/*
 * Holds a volatile switch that starts true only on devices below API level 24.
 */
package com.google.android.gms.internal.measurement;

import android.os.Build;

public final class oOo00o0o {
    public static volatile boolean OooO00o = !OooO00o();

    public static boolean OooO00o() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N;
    }
}
