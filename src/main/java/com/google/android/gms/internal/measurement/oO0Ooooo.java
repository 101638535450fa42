/*
 * Message type holding a list of oO0OoOO0 entries, with one static default instance registered at
 * class load. The list starts as g.OooOOOO(). Before each add, it is replaced by g.OooOOOo(list)
 * whenever its zzc() reports false. OooOoO0 answers generic requests by index.
 */
package com.google.android.gms.internal.measurement;

import java.util.List;

public final class oO0Ooooo extends g implements m0 {
    private static final oO0Ooooo zza;
    private n zze = g.OooOOOO();

    static {
        oO0Ooooo defaultInstance = new oO0Ooooo();
        zza = defaultInstance;
        g.OooOo00(oO0Ooooo.class, defaultInstance);
    }

    public static oO000O0 OooOoOO() {
        return (oO000O0) zza.OooOo0();
    }

    public static oO0Ooooo OooOoo0() {
        return zza;
    }

    public static void OooOooo(oO0Ooooo message, oO0OoOO0 entry) {
        // A null entry throws NullPointerException here before the list is touched.
        entry.getClass();
        n entries = message.zze;
        if (!entries.zzc()) {
            message.zze = g.OooOOOo(entries);
        }
        message.zze.add(entry);
    }

    // Dispatches the generated-message operations by their index.
    @Override
    public final Object OooOoO0(int method, Object arg, Object otherArg) {
        // Example: method 1 gives index 0 and returns byte 1. Method 3 returns g.OooOOoo built
        // from the default and the entry class, 4 returns a new instance, 5 a new builder, and 6
        // the default; other values return null.
        int index = method - 1;
        if (index == 0) {
            return (byte) 1;
        }
        if (index != 2) {
            if (index != 3) {
                if (index == 4) {
                    return new oO000O0(null);
                }
                if (index != 5) {
                    return null;
                }
                return zza;
            }
            return new oO0Ooooo();
        }
        Object[] objects = {"", oO0OoOO0.class};
        return g.OooOOoo(zza, "", objects);
    }

    public final oO0OoOO0 OooOoo(int index) {
        return (oO0OoOO0) this.zze.get(index);
    }

    public final List OooOooO() {
        return this.zze;
    }
}
