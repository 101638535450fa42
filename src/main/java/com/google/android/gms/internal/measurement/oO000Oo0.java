/*
 * Message with four repeated fields and no presence mask: zze and zzf are m lists, zzg holds
 * o0oo0000 messages and zzh holds oO000o00 messages. Static helpers add every item from an
 * Iterable, remove an item by index, or reset a field to a fresh empty list. Before each add or
 * remove, the target list is swapped through g when its zzc() is false. Oooo00O and Oooo00o both
 * return the shared default zza, and Oooo000 gets a builder from it.
 */
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class oO000Oo0 extends g implements m0 {
    private static final oO000Oo0 zza = new oO000Oo0();
    private m zze = g.OooOOO0();
    private m zzf = g.OooOOO0();
    private n zzg = g.OooOOOO();
    private n zzh = g.OooOOOO();

    static {
        g.OooOo00(oO000Oo0.class, zza);
    }

    /**
     * zzf is copied with g.OooOOO, while the message lists use g.OooOOOo, matching their list
     * types m and n.
     */
    public static void Oooo(oO000Oo0 message, Iterable iterable) {
        m list = message.zzf;
        if (!list.zzc()) {
            message.zzf = g.OooOOO(list);
        }
        oOO00OO.OooO(iterable, message.zzf);
    }

    public static oO0OOo0o Oooo000() {
        return (oO0OOo0o) zza.OooOo0();
    }

    public static oO000Oo0 Oooo00O() {
        return zza;
    }

    public static oO000Oo0 Oooo00o() {
        return zza;
    }

    public static void Oooo0oO(oO000Oo0 message, Iterable iterable) {
        m list = message.zze;
        if (!list.zzc()) {
            message.zze = g.OooOOO(list);
        }
        oOO00OO.OooO(iterable, message.zze);
    }

    public static void Oooo0oo(oO000Oo0 message) {
        message.zze = g.OooOOO0();
    }

    public static void OoooO(oO000Oo0 message, int index) {
        message.OoooOOo();
        // The index is a position in zzg as returned by Oooo0O0; OoooOOo runs first, so the
        // removal hits the list that stays in the field.
        message.zzg.remove(index);
    }

    public static void OoooO0(oO000Oo0 message, Iterable iterable) {
        message.OoooOOo();
        oOO00OO.OooO(iterable, message.zzg);
    }

    public static void OoooO00(oO000Oo0 message) {
        message.zzf = g.OooOOO0();
    }

    public static void OoooO0O(oO000Oo0 message) {
        message.zzg = g.OooOOOO();
    }

    public static void OoooOO0(oO000Oo0 message, Iterable iterable) {
        message.OoooOo0();
        oOO00OO.OooO(iterable, message.zzh);
    }

    public static void OoooOOO(oO000Oo0 message, int index) {
        message.OoooOo0();
        message.zzh.remove(index);
    }

    public static void o000oOoO(oO000Oo0 message) {
        message.zzh = g.OooOOOO();
    }

    // Returns what the operation code asks for; unknown codes give null.
    @Override
    public final Object OooOoO0(int operation, Object arg1, Object arg2) {
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                // The two classes in the array match the types that OooOooo and Oooo0 cast zzg and
                // zzh items to.
                return g.OooOOoo(zza, "", new Object[]{"", "", "", o0oo0000.class, "", oO000o00.class});
            case 3:
                return new oO000Oo0();
            case 4:
                return new oO0OOo0o(null);
            case 5:
                return zza;
            default:
                return null;
        }
    }

    public final int OooOoOO() {
        return this.zzg.size();
    }

    public final int OooOoo() {
        return this.zzh.size();
    }

    public final int OooOoo0() {
        return this.zzf.size();
    }

    public final int OooOooO() {
        return this.zze.size();
    }

    /**
     * Casts the stored element to o0oo0000; index must be within OooOoOO().
     */
    public final o0oo0000 OooOooo(int index) {
        return (o0oo0000) this.zzg.get(index);
    }

    public final oO000o00 Oooo0(int index) {
        return (oO000o00) this.zzh.get(index);
    }

    public final List Oooo0O0() {
        return this.zzg;
    }

    public final List Oooo0OO() {
        return this.zzf;
    }

    public final List Oooo0o() {
        return this.zze;
    }

    public final List Oooo0o0() {
        return this.zzh;
    }

    public final void OoooOOo() {
        n list = this.zzg;
        if (!list.zzc()) {
            this.zzg = g.OooOOOo(list);
        }
    }

    public final void OoooOo0() {
        n list = this.zzh;
        if (!list.zzc()) {
            this.zzh = g.OooOOOo(list);
        }
    }
}
