/*
 * Fluent setters for an oO00000o held in the inherited OooOOo. When OooOOoo is set, each setter
 * first calls OooOo0 and clears the flag, so that call happens once before a run of writes; each
 * setter returns this for chaining.
 */
package com.google.android.gms.internal.measurement;

public final class oO00000 extends c implements m0 {
   public oO00000() {
      super(oO00000o.OooOoo0());
   }

   public final oO00000 OooOo(String value) {
      if (this.OooOOoo) {
         OooOo0();
         this.OooOOoo = false;
      }

      oO00000o.OooOoo((oO00000o)this.OooOOo, value);
      return this;
   }

   public final oO00000 OooOo0O(long value) {
      if (this.OooOOoo) {
         OooOo0();
         this.OooOOoo = false;
      }

      oO00000o.OooOooO((oO00000o)this.OooOOo, value);
      return this;
   }

   public oO00000(o0OOO0 marker) {
      super(oO00000o.OooOoo0());
   }
}
