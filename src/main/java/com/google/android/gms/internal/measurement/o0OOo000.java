/*
 * Chains setters over an o0o0000 held in OooOOo. Each setter first calls OooOo0() and clears
 * OooOOoo when that flag is set, then writes one field through a static o0o0000 helper and returns
 * this.
 */
package com.google.android.gms.internal.measurement;

public final class o0OOo000 extends c implements m0 {
  public o0OOo000() {
    super(o0o0000.OooOoo());
  }

  public final o0OOo000 OooOo0O(int i) {
    if (OooOOoo) {
      OooOo0();
      OooOOoo = false;
    }
    o0o0000.Oooo000((o0o0000) OooOOo, i);
    return this;
  }

  public final o0OOo000 OooOoO0(boolean z) {
    if (OooOOoo) {
      OooOo0();
      OooOOoo = false;
    }
    o0o0000.Oooo0((o0o0000) OooOOo, z);
    return this;
  }

  public final o0OOo000 OooOo(oO0OOo0o listBuilder) {
    if (OooOOoo) {
      OooOo0();
      OooOOoo = false;
    }
    // The value comes from listBuilder.OooOOo0() and is cast to oO000Oo0, so that call must yield
    // that type or a ClassCastException follows.
    o0o0000.Oooo00O((o0o0000) OooOOo, (oO000Oo0) listBuilder.OooOOo0());
    return this;
  }

  public final o0OOo000 OooOoOO(oO000Oo0 payload) {
    if (OooOOoo) {
      OooOo0();
      OooOOoo = false;
    }
    o0o0000.Oooo00o((o0o0000) OooOOo, payload);
    return this;
  }

  public o0OOo000(o0OOO0 protoEnumMap) {
    super(o0o0000.OooOoo());
  }
}
