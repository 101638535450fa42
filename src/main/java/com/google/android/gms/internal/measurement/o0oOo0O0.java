/*
 * Subclass of c whose two constructors both pass o0OO000o.OooOoo0() to the superclass.
 */
package com.google.android.gms.internal.measurement;

public final class o0oOo0O0 extends c implements m0 {
   public o0oOo0O0() {
      super(o0OO000o.OooOoo0());
   }

   public o0oOo0O0(o0O00o00 marker) {
      super(o0OO000o.OooOoo0());
   }
}
