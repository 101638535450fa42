/*
 * Holds presence bits zze, a nested o0OOOO0o field and two strings that start empty rather than
 * null. The static block creates the default instance and registers it with g. OooOoO0 maps codes
 * 1 to byte 1, 3 to the g.OooOOoo result, 4 to a new instance, 5 to a new oO0000o0 and 6 to the
 * default, others to null.
 */
package com.google.android.gms.internal.measurement;

public final class oO000 extends g implements m0 {
   private static final oO000 zza;
   private int zze;
   private o0OOOO0o zzh;
   private String zzf = "";
   private String zzg = "";

   static {
      oO000 defaultInstance = new oO000();
      zza = defaultInstance;
      g.OooOo00(oO000.class, defaultInstance);
   }

   public static oO000 OooOoOO() {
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
         Object[] objects = new Object[]{"", "", "", ""};
         return g.OooOOoo(zza, "", objects);
      case 3:
         return new oO000();
      case 4:
         return new oO0000o0(null);
      case 5:
         return zza;
      }
   }
}
