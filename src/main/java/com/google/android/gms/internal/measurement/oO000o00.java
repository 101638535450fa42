/*
 * Message holding one optional int zzf, flagged by bit 1 of zze, and a repeated list zzg read out
 * as longs. The builder oO000Oo drives the two static setters. The default zza, registered with g
 * at class load, supplies builders through OooOooO.
 */
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class oO000o00 extends g implements m0 {
    private static final oO000o00 zza = new oO000o00();
    private int zze;
    private int zzf;
    private m zzg = g.OooOOO0();

    static {
        g.OooOo00(oO000o00.class, zza);
    }

    public static oO000Oo OooOooO() {
        return (oO000Oo) zza.OooOo0();
    }

    public static oO000o00 OooOooo() {
        return zza;
    }

    public static void Oooo00O(oO000o00 message, int value) {
        message.zze |= 1;
        message.zzf = value;
    }

    public static void Oooo00o(oO000o00 message, Iterable iterable) {
        // If zzc() is false, zzg is replaced through g.OooOOO first; oOO00OO.OooO then appends the
        // items from iterable to the list kept in the field.
        m list = message.zzg;
        if (!list.zzc()) {
            message.zzg = g.OooOOO(list);
        }
        oOO00OO.OooO(iterable, message.zzg);
    }

    // Returns what the operation code asks for; unknown codes give null.
    @Override
    public final Object OooOoO0(int operation, Object arg1, Object arg2) {
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return g.OooOOoo(zza, "", new Object[]{"", "", ""});
            case 3:
                return new oO000o00();
            case 4:
                return new oO000Oo(null);
            case 5:
                return zza;
            default:
                return null;
        }
    }

    public final int OooOoOO() {
        return this.zzg.size();
    }

    /**
     * Reads the long at index through m.OooO00o; valid indexes run from 0 to OooOoOO() - 1.
     */
    public final long OooOoo(int index) {
        return this.zzg.OooO00o(index);
    }

    public final int OooOoo0() {
        return this.zzf;
    }

    public final boolean Oooo0() {
        return (this.zze & 1) != 0;
    }

    public final List Oooo000() {
        return this.zzg;
    }
}
