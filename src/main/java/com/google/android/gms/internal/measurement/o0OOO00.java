/*
 * Keeps one shared default instance, registered through g.OooOo00 at class load, and answers the
 * selector-based OooOoO0 dispatch. It also exposes its two string fields for reading.
 */
package com.google.android.gms.internal.measurement;

public final class o0OOO00 extends g implements m0 {
  private static final o0OOO00 zza;
  private int zze;
  private String zzf = "";
  private String zzg = "";

  static {
    zza = new o0OOO00();
    g.OooOo00(o0OOO00.class, zza);
  }

  public static o0OOO00 OooOoOO() {
    return zza;
  }

  @Override
  public final Object OooOoO0(int i, Object obj, Object obj2) {
    // Selector 5 returns a new o0OO builder and selector 6 the shared default. Unknown selectors
    // fall through to null.
    switch (i - 1) {
      case 0:
        return (byte) 1;
      case 1:
      case 6:
        return null;
      case 2:
        return OooOOoo(zza, "", new Object[] {"", "", ""});
      case 3:
        return new o0OOO00();
      case 4:
        return new o0OO(null);
      case 5:
        return zza;
      default:
        return null;
    }
  }

  /**
   * Neither getter checks a presence bit in zze, so an unset field comes back as its initial
   * value.
   */
  public final String OooOoo() {
    return this.zzg;
  }

  public final String OooOoo0() {
    return this.zzf;
  }
}
