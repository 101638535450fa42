/*
 * A class whose only member is one shared instance, OooO00o.
 */
package com.google.android.gms.internal.measurement;

public final class oOo0o0oO {
    public static final oOo0o0oO OooO00o = new oOo0o0oO();
}
