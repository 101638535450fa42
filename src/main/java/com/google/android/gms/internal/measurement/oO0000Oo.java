/*
 * Message with two strings, a long, a float, a double and a list of nested messages of its own
 * type, plus a bit mask zze recording which scalars are set. The static setters and clearers
 * called from the builder oO0000O each pair a bit change with a field write. Each list add first
 * runs OoooOo0, so the list can be replaced before it is changed. A shared default instance zza is
 * registered with g at class load and returned by Oooo000.
 */
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class oO0000Oo extends g implements m0 {
    private static final oO0000Oo zza = new oO0000Oo();
    /**
     * Presence bits: 1 zzf, 2 zzg, 4 zzh, 8 zzi, 16 zzj; no shown code sets bit 8 or writes zzi.
     */
    private int zze;
    private long zzh;
    private float zzi;
    private double zzj;
    private String zzf = "";
    private String zzg = "";
    private n zzk = g.OooOOOO();

    static {
        g.OooOo00(oO0000Oo.class, zza);
    }

    public static oO0000O OooOooo() {
        return (oO0000O) zza.OooOo0();
    }

    public static void Oooo(oO0000Oo message) {
        // -17 is ~16, so only bit 16 drops: a mask of 22 (16+4+2) becomes 6.
        message.zze &= -17;
        message.zzj = 0.0d;
    }

    public static oO0000Oo Oooo000() {
        return zza;
    }

    public static void Oooo0O0(oO0000Oo message, String value) {
        // Throws NullPointerException on a null value before either field changes.
        value.getClass();
        message.zze |= 1;
        message.zzf = value;
    }

    public static void Oooo0OO(oO0000Oo message, String value) {
        value.getClass();
        message.zze |= 2;
        message.zzg = value;
    }

    public static void Oooo0o(oO0000Oo message, long value) {
        message.zze |= 4;
        message.zzh = value;
    }

    public static void Oooo0o0(oO0000Oo message) {
        message.zze &= -3;
        message.zzg = zza.zzg;
    }

    public static void Oooo0oO(oO0000Oo message) {
        message.zze &= -5;
        message.zzh = 0;
    }

    public static void Oooo0oo(oO0000Oo message, double value) {
        message.zze |= 16;
        message.zzj = value;
    }

    public static void OoooO0(oO0000Oo message, Iterable iterable) {
        message.OoooOo0();
        oOO00OO.OooO(iterable, message.zzk);
    }

    public static void OoooO00(oO0000Oo message, oO0000Oo item) {
        item.getClass();
        message.OoooOo0();
        message.zzk.add(item);
    }

    public static void OoooO0O(oO0000Oo message) {
        // Swaps in a fresh list from g.OooOOOO() instead of emptying the old one in place.
        message.zzk = g.OooOOOO();
    }

    // Returns what the operation code asks for; unknown codes give null.
    @Override
    public final Object OooOoO0(int operation, Object arg1, Object arg2) {
        // Operation 2 lands on case 1, which is absent, so it returns null like an unknown code.
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return g.OooOOoo(zza, "", new Object[]{"", "", "", "", "", "", "", oO0000Oo.class});
            case 3:
                return new oO0000Oo();
            case 4:
                return new oO0000O(null);
            case 5:
                return zza;
            default:
                return null;
        }
    }

    public final double OooOoOO() {
        return this.zzj;
    }

    public final int OooOoo() {
        return this.zzk.size();
    }

    public final float OooOoo0() {
        return this.zzi;
    }

    public final long OooOooO() {
        return this.zzh;
    }

    public final List Oooo0() {
        return this.zzk;
    }

    public final String Oooo00O() {
        return this.zzf;
    }

    public final String Oooo00o() {
        return this.zzg;
    }

    public final boolean OoooO() {
        return (this.zze & 16) != 0;
    }

    public final boolean OoooOO0() {
        return (this.zze & 8) != 0;
    }

    public final boolean OoooOOO() {
        return (this.zze & 1) != 0;
    }

    public final boolean OoooOOo() {
        return (this.zze & 2) != 0;
    }

    public final void OoooOo0() {
        n list = this.zzk;
        // When zzc() is false, the list is replaced with g.OooOOOo(list) before callers add to it;
        // otherwise it is used as is.
        if (!list.zzc()) {
            this.zzk = g.OooOOOo(list);
        }
    }

    public final boolean o000oOoO() {
        return (this.zze & 4) != 0;
    }
}
