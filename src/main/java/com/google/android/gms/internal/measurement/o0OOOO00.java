/*
 * Both constructors start from o0OOOO0o's shared default instance, and the o0OOO0 argument is
 * ignored.
 */
package com.google.android.gms.internal.measurement;

public final class o0OOOO00 extends c implements m0 {
  public o0OOOO00() {
    super(o0OOOO0o.OooOoOO());
  }

  public o0OOOO00(o0OOO0 protoEnumMap) {
    super(o0OOOO0o.OooOoOO());
  }
}
