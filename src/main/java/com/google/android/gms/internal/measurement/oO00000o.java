/*
 * Holds a string and a long with presence bits in zze, plus a default instance registered with g
 * in the static block; oO00000 writes through the static setters, and OooOoO0 maps method codes to
 * results as its switch shows.
 */
package com.google.android.gms.internal.measurement;

public final class oO00000o extends g implements m0 {
   private static final oO00000o zza;
   private int zze;
   private String zzf = "";
   private long zzg;

   static {
      oO00000o defaultInstance = new oO00000o();
      zza = defaultInstance;
      g.OooOo00(oO00000o.class, defaultInstance);
   }

   public static oO00000 OooOoOO() {
      return (oO00000)zza.OooOo0();
   }

   public static void OooOoo(oO00000o message, String value) {
      // Throws NullPointerException on null before touching zze, so a null value leaves the
      // message unchanged.
      value.getClass();
      message.zze |= 1;
      message.zzf = value;
   }

   public static void OooOooO(oO00000o message, long value) {
      // Example: after OooOoo then OooOooO, zze is 1 | 2 = 3.
      message.zze |= 2;
      message.zzg = value;
   }

   public static oO00000o OooOoo0() {
      return zza;
   }

   @Override
   public final Object OooOoO0(int method, Object first, Object second) {
      switch(method - 1) {
      case 0:
         return (byte)1;
      case 1:
      default:
         return null;
      case 2:
         Object[] objects = new Object[]{"", "", ""};
         return g.OooOOoo(zza, "", objects);
      case 3:
         return new oO00000o();
      case 4:
         return new oO00000(null);
      case 5:
         return zza;
      }
   }
}
