/*
 * Holds an int and a long, each with a presence bit in zze, plus a shared default instance
 * registered with g in the static block. Static setters OR in the bit and store the value; Oooo00o
 * and Oooo00O test those bits.
 */
package com.google.android.gms.internal.measurement;

public final class o0oo0000 extends g implements m0 {
   private static final o0oo0000 zza;
   /**
    * Bit 1 marks zzf as set, bit 2 marks zzg as set.
    */
   private int zze;
   private int zzf;
   private long zzg;

   static {
      o0oo0000 defaultInstance = new o0oo0000();
      zza = defaultInstance;
      g.OooOo00(o0oo0000.class, defaultInstance);
   }

   public static oO0Oo OooOoo() {
      return (oO0Oo)zza.OooOo0();
   }

   public static o0oo0000 OooOooO() {
      return zza;
   }

   public static void OooOooo(o0oo0000 message, int value) {
      // Example: zze 0 becomes 1 here; a later Oooo000 call makes it 3, and both presence checks
      // then return true.
      int bits = message.zze | 1;
      message.zze = bits;
      message.zzf = value;
   }

   public static void Oooo000(o0oo0000 message, long value) {
      message.zze |= 2;
      message.zzg = value;
   }

   @Override
   public final Object OooOoO0(int method, Object first, Object second) {
      // Codes shift by one: 1 gives byte 1, 3 the result of g.OooOOoo, 4 a new instance, 5 a new
      // oO0Oo, 6 the default instance; 2 and any other code give null.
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
         return new o0oo0000();
      case 4:
         return new oO0Oo(null);
      case 5:
         return zza;
      }
   }

   public final int OooOoOO() {
      return this.zzf;
   }

   public final long OooOoo0() {
      return this.zzg;
   }

   public final boolean Oooo00o() {
      boolean result;
      if ((this.zze & 1) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final boolean Oooo00O() {
      boolean result;
      if ((this.zze & 2) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }
}
