/*
 * Message with two longs, two strings, a float and a double, each tracked by a bit in zze. Setters
 * set the bit and store the value, and clearers drop the bit and restore the default. Its builder
 * is oO0O0OoO, and the default zza, registered with g at class load, is returned by OooOooo.
 * Getters return the stored field whether or not its bit is set.
 */
package com.google.android.gms.internal.measurement;

public final class oO00O0o0 extends g implements m0 {
    private static final oO00O0o0 zza = new oO00O0o0();
    /**
     * Bits: 1 zzf, 2 zzg, 4 zzh, 8 zzi, 32 zzk; no shown code reads or writes bit 16 or zzj, and
     * no getter tests bit 2.
     */
    private int zze;
    private long zzf;
    private long zzi;
    private float zzj;
    private double zzk;
    private String zzg = "";
    private String zzh = "";

    static {
        g.OooOo00(oO00O0o0.class, zza);
    }

    public static oO0O0OoO OooOooO() {
        return (oO0O0OoO) zza.OooOo0();
    }

    public static oO00O0o0 OooOooo() {
        return zza;
    }

    public static void Oooo0(oO00O0o0 message, String value) {
        value.getClass();
        message.zze |= 2;
        message.zzg = value;
    }

    public static void Oooo00o(oO00O0o0 message, long value) {
        message.zze |= 1;
        message.zzf = value;
    }

    public static void Oooo0O0(oO00O0o0 message, String value) {
        value.getClass();
        message.zze |= 4;
        message.zzh = value;
    }

    public static void Oooo0OO(oO00O0o0 message) {
        message.zze &= -5;
        // Restores zzh from the default instance rather than from a literal, keeping it equal to
        // that instance's value.
        message.zzh = zza.zzh;
    }

    public static void Oooo0o(oO00O0o0 message) {
        message.zze &= -9;
        message.zzi = 0;
    }

    public static void Oooo0o0(oO00O0o0 message, long value) {
        message.zze |= 8;
        message.zzi = value;
    }

    public static void Oooo0oO(oO00O0o0 message, double value) {
        message.zze |= 32;
        message.zzk = value;
    }

    public static void Oooo0oo(oO00O0o0 message) {
        // -33 is ~32: a mask of 45 (32+8+4+1) becomes 13, and the other bits stay.
        message.zze &= -33;
        message.zzk = 0.0d;
    }

    // Returns what the operation code asks for; unknown codes give null.
    @Override
    public final Object OooOoO0(int operation, Object arg1, Object arg2) {
        switch (operation - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                return g.OooOOoo(zza, "", new Object[]{"", "", "", "", "", "", ""});
            case 3:
                return new oO00O0o0();
            case 4:
                return new oO0O0OoO(null);
            case 5:
                return zza;
            default:
                return null;
        }
    }

    public final double OooOoOO() {
        return this.zzk;
    }

    public final long OooOoo() {
        return this.zzf;
    }

    public final long OooOoo0() {
        return this.zzi;
    }

    public final boolean Oooo() {
        return (this.zze & 32) != 0;
    }

    public final String Oooo000() {
        return this.zzg;
    }

    public final String Oooo00O() {
        return this.zzh;
    }

    public final boolean OoooO0() {
        return (this.zze & 1) != 0;
    }

    public final boolean OoooO00() {
        return (this.zze & 8) != 0;
    }

    public final boolean OoooO0O() {
        return (this.zze & 4) != 0;
    }
}
