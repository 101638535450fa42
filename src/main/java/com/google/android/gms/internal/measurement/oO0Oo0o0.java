/*
 * Abstract holder exposing a Context and an oOO000 supplier to subclasses.
 */
package com.google.android.gms.internal.measurement;

import android.content.Context;

public abstract class oO0Oo0o0 {
    public abstract Context OooO00o();

    @o000ooo.o000O00O_2
    public abstract oOO000 OooO0O0();
}
