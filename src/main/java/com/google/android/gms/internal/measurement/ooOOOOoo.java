/*
 * Message type with one shared default instance and a list of oO00000o entries. It has a static
 * append helper and a single dispatch method that returns the message's parts by kind.
 */
package com.google.android.gms.internal.measurement;

public final class ooOOOOoo extends g implements m0 {
    private static final ooOOOOoo zza = new ooOOOOoo();
    private int zze;
    private int zzf = 1;
    private n zzg = g.OooOOOO();

    static {
        // Registers the default instance with g during class initialization, before any builder or
        // dispatch call.
        g.OooOo00(ooOOOOoo.class, zza);
    }

    public static oO0Oo0oo OooOoOO() {
        return (oO0Oo0oo) zza.OooOo0();
    }

    public static void OooOoo(ooOOOOoo container, oO00000o entry) {
        // Calling getClass() rejects a null entry with NullPointerException before the list is
        // touched.
        entry.getClass();
        n tempEntries = container.zzg;
        // When the list doesn't allow changes, a copy from g.OooOOOo replaces it before the add.
        if (!tempEntries.zzc()) {
            container.zzg = g.OooOOOo(tempEntries);
        }
        container.zzg.add(entry);
    }

    public static ooOOOOoo OooOoo0() {
        return zza;
    }

    @Override
    public final Object OooOoO0(int i, Object object, Object object2) {
        // Shifting by one maps the request kind to a case. For example, i=4 gives 3 and returns a
        // new instance, i=5 a new builder, i=6 the default instance, i=1 the byte 1, i=3 the
        // schema info, and any other value null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 != 2) {
                if (i2 != 3) {
                    if (i2 != 4) {
                        if (i2 != 5) {
                            return null;
                        }
                        return zza;
                    }
                    return new oO0Oo0oo(null);
                }
                return new ooOOOOoo();
            }
            Object[] objArr = {"", "", oO000OOo.OooO00o, "", oO00000o.class};
            return g.OooOOoo(zza, "", objArr);
        }
        return (byte) 1;
    }
}
