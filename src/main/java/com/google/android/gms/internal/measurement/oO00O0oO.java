/*
 * Message with a single repeated field zze; the descriptor array in case 2 names oO00OOO for it.
 * Shown code only reads the list, through OooOoOO for its size and OooOooO for the list itself.
 * OooOoo and OooOoo0 both return the shared default, whose builder type is oOo00OO0.
 */
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class oO00O0oO extends g implements m0 {
    private static final oO00O0oO zza = new oO00O0oO();
    private n zze = g.OooOOOO();

    static {
        g.OooOo00(oO00O0oO.class, zza);
    }

    public static oO00O0oO OooOoo() {
        return zza;
    }

    public static oO00O0oO OooOoo0() {
        return zza;
    }

    // Returns what the operation code asks for; unknown codes give null.
    @Override
    public final Object OooOoO0(int operation, Object arg1, Object arg2) {
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return g.OooOOoo(zza, "", new Object[]{"", oO00OOO.class});
            case 3:
                return new oO00O0oO();
            case 4:
                return new oOo00OO0(null);
            case 5:
                return zza;
            default:
                return null;
        }
    }

    public final int OooOoOO() {
        return this.zze.size();
    }

    public final List OooOooO() {
        return this.zze;
    }
}
