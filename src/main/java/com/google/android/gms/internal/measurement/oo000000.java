/*
 * Implements the oOo0o00 operations for messages of type d.
 */
package com.google.android.gms.internal.measurement;

public final class oo000000 extends oOo0o00 {
    @Override
    public final O0O0 OooO00o(Object message) {
        O0O0 fields = ((d) message).zza;
        // Casts to d and reads zza, then throws a NullPointerException.
        throw null;
    }

    @Override
    public final void OooO0O0(Object message) {
        O0O0 fields = ((d) message).zza;
        throw null;
    }

    @Override
    public final boolean OooO0OO(l0 prototype) {
        // Accepts a prototype only when it is an instance of d.
        return prototype instanceof d;
    }
}
