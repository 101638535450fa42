/*
 * Holds an int, two oO000Oo0 payloads and a boolean, with bits in zze recording which were set: 1
 * for zzf, 2 for zzg, 4 for zzh and 8 for zzi. Static setters write a field together with its bit.
 * Getters return the value, and the payload getters substitute oO000Oo0.Oooo00o() for null. A
 * single default instance is created at load and given to g.OooOo00.
 */
package com.google.android.gms.internal.measurement;

public final class o0o0000 extends g implements m0 {
  private static final o0o0000 zza;
  private int zze;
  private int zzf;
  private oO000Oo0 zzg;
  private boolean zzi;
  private oO000Oo0 zzh;

  static {
    zza = new o0o0000();
    g.OooOo00(o0o0000.class, zza);
  }

  public static o0o0000 OooOoo() {
    return zza;
  }

  /**
   * Returns the default instance's OooOo0() result cast to o0OOo000, the chained setter type.
   */
  public static o0OOo000 OooOoo0() {
    return (o0OOo000) zza.OooOo0();
  }

  public static void Oooo0(o0o0000 screenConfig, boolean z) {
    screenConfig.zze |= 8;
    screenConfig.zzi = z;
  }

  public static void Oooo000(o0o0000 screenConfig, int i) {
    screenConfig.zze |= 1;
    screenConfig.zzf = i;
  }

  public static void Oooo00O(o0o0000 screenConfig, oO000Oo0 payload) {
    // getClass() throws NullPointerException for a null payload before any state changes, whereas
    // Oooo00o stores null and still sets bit 4.
    payload.getClass();
    screenConfig.zzg = payload;
    screenConfig.zze |= 2;
  }

  public static void Oooo00o(o0o0000 screenConfig, oO000Oo0 payload) {
    screenConfig.zzh = payload;
    screenConfig.zze |= 4;
  }

  @Override
  public final Object OooOoO0(int i, Object obj, Object obj2) {
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
      case 6:
        return null;
      case 2:
        return OooOOoo(zza, "", new Object[]{"", "", "", "", ""});
      case 3:
        return new o0o0000();
      case 4:
        return new o0OOo000(null);
      case 5:
        return zza;
      default:
        return null;
    }
  }

  public final int OooOoOO() {
    return this.zzf;
  }

  public final oO000Oo0 OooOooO() {
    oO000Oo0 payload = this.zzg;
    // An unset or null payload reads as oO000Oo0.Oooo00o(), never as null.
    return payload == null ? oO000Oo0.Oooo00o() : payload;
  }

  public final oO000Oo0 OooOooo() {
    oO000Oo0 payload = this.zzh;
    return payload == null ? oO000Oo0.Oooo00o() : payload;
  }

  public final boolean Oooo0O0() {
    return this.zzi;
  }

  public final boolean Oooo0OO() {
    // For example, after Oooo000(x, 5) zze has bit 1 set, so this returns true even though the
    // stored int is 5.
    return (this.zze & 1) != 0;
  }

  public final boolean Oooo0o() {
    return (this.zze & 4) != 0;
  }

  public final boolean Oooo0o0() {
    return (this.zze & 8) != 0;
  }
}
