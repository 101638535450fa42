/*
 * Bound logging handle that fixes a level int and two flags, then forwards each call with zero to
 * three arguments to the logger's Oooo000. Argument slots it does not receive are passed as null,
 * so all four methods end up in the same seven-argument call.
 */
package com.google.android.gms.measurement.internal;

public final class o0O0o00O {
    public final boolean OooO0O0;
    public final int OooO00o;
    public final boolean OooO0OO;
    public final o0oOo0O0 OooO0Oo;

    public o0O0o00O(o0oOo0O0 measurementLogger, int i, boolean z, boolean z2) {
        this.OooO0Oo = measurementLogger;
        this.OooO00o = i;
        this.OooO0O0 = z;
        this.OooO0OO = z2;
    }

    public final void OooO00o(String str) {
        // No arguments, so all three argument slots are null.
        this.OooO0Oo.Oooo000(this.OooO00o, this.OooO0O0, this.OooO0OO, str, null, null, null);
    }

    public final void OooO0O0(String str, Object obj) {
        this.OooO0Oo.Oooo000(this.OooO00o, this.OooO0O0, this.OooO0OO, str, obj, null, null);
    }

    public final void OooO0OO(String str, Object obj, Object obj2) {
        this.OooO0Oo.Oooo000(this.OooO00o, this.OooO0O0, this.OooO0OO, str, obj, obj2, null);
    }

    public final void OooO0Oo(String str, Object obj, Object obj2, Object obj3) {
        this.OooO0Oo.Oooo000(this.OooO00o, this.OooO0O0, this.OooO0OO, str, obj, obj2, obj3);
    }
}
