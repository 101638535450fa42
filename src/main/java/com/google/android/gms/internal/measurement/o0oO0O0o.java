/*
 * Chains edits over an o0O0oo0o held in OooOOo. OooOo and OooOoO0 run OooOo0() and clear OooOOoo
 * when that flag is set, then write through o0O0oo0o's static setters. The remaining methods read
 * values straight from it.
 */
package com.google.android.gms.internal.measurement;

public final class o0oO0O0o extends c implements m0 {
  public o0oO0O0o() {
    super(o0O0oo0o.OooOooO());
  }

  public o0oO0O0o(o0O00o00 fieldTypeSwitchMap) {
    super(o0O0oo0o.OooOooO());
  }

  public final o0oO0O0o OooOo(String str) {
    if (OooOOoo) {
      OooOo0();
      OooOOoo = false;
    }
    o0O0oo0o.Oooo0((o0O0oo0o) OooOOo, str);
    return this;
  }

  public final int OooOo0O() {
    return ((o0O0oo0o) OooOOo).OooOoOO();
  }

  public final o0oO0O0o OooOoO0(int i, o0O0O0o0 eventItemHolder) {
    if (OooOOoo) {
      OooOo0();
      OooOOoo = false;
    }
    o0O0oo0o.Oooo0O0((o0O0oo0o) OooOOo, i, eventItemHolder);
    return this;
  }

  public final o0O0O0o0 OooOoOO(int i) {
    return ((o0O0oo0o) OooOOo).OooOooo(i);
  }

  public final String OooOoo0() {
    return ((o0O0oo0o) OooOOo).Oooo00O();
  }
}
