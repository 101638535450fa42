/*
 * Chains edits over an o0OO0o00 kept in OooOOo. Reads go straight to that object. OooOoO0 and
 * OooOoOO first run OooOo0() when the OooOOoo flag is set, then change it and return this.
 */
package com.google.android.gms.internal.measurement;

import java.util.Collections;
import java.util.List;

public final class o0OOooO0 extends c implements m0 {
  public o0OOooO0() {
    super(o0OO0o00.Oooo000());
  }

  public final o0OO0O0 OooOo(int i) {
    return ((o0OO0o00) this.OooOOo).OooOooO(i);
  }

  public final int OooOo0O() {
    return ((o0OO0o00) this.OooOOo).OooOoo0();
  }

  public final o0OOooO0 OooOoO0() {
    if (this.OooOOoo) {
      OooOo0();
      this.OooOOoo = false;
    }
    o0OO0o00.Oooo0oo((o0OO0o00) this.OooOOo);
    return this;
  }

  public final o0OOooO0 OooOoOO(int i, o0OO0 itemBuilder) {
    if (this.OooOOoo) {
      OooOo0();
      this.OooOOoo = false;
    }
    // The item is produced by itemBuilder.OooOOo0() and cast to o0OO0O0 before it is stored at
    // index i.
    o0OO0o00.Oooo0oO((o0OO0o00) this.OooOOo, i, (o0OO0O0) itemBuilder.OooOOo0());
    return this;
  }

  /**
   * Both list views are wrapped with Collections.unmodifiableList, so add or remove throws
   * UnsupportedOperationException, while later changes to the backing list still show through.
   */
  public final List OooOoo() {
    return Collections.unmodifiableList(((o0OO0o00) this.OooOOo).Oooo0O0());
  }

  public final String OooOoo0() {
    return ((o0OO0o00) this.OooOOo).Oooo0();
  }

  public final List OooOooO() {
    return Collections.unmodifiableList(((o0OO0o00) this.OooOOo).Oooo0OO());
  }

  public o0OOooO0(oo0oO0 enumOrdinalMap) {
    super(o0OO0o00.Oooo000());
  }
}
