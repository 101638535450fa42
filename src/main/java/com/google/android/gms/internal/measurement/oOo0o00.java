/*
 * Three abstract operations, implemented by oo000000, over a message or a prototype.
 */
package com.google.android.gms.internal.measurement;

public abstract class oOo0o00 {
    public abstract O0O0 OooO00o(Object message);

    public abstract void OooO0O0(Object message);

    public abstract boolean OooO0OO(l0 prototype);
}
