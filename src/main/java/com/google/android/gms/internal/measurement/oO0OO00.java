/*
 * String flag subclass of oOo00o00 whose OooO00o returns its input unchanged. The constructor
 * passes true upward whatever boolean it receives.
 */
package com.google.android.gms.internal.measurement;

public final class oO0OO00 extends oOo00o00 {
    public oO0OO00(oO0OO0O factory, String name, String defaultValue, boolean ignored) {
        super(factory, name, defaultValue, true, null);
    }

    @Override
    @o000ooo.o000O00O_2
    public final Object OooO00o(Object value) {
        return value;
    }
}
