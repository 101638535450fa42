/*
 * Each zzb() call returns a new oo00oO bound to the static executor of o00O0OO0_2, after passing
 * that executor to o00OOOOo.OooO00o.
 */
package com.google.android.gms.internal.consent_sdk;

import java.util.concurrent.Executor;

/** Provides oo00oO instances. */
public final class o0oOOo implements o0o0Oo
{
  public final o00Oo00 OooO00o;

  public o0oOOo(o00Oo00 provider)
  {
    this.OooO00o = provider;
  }

  @Override
  public final Object zzb()
  {
    Executor executor = o00O0OO0_2.OooO0O0;
    o00OOOOo.OooO00o(executor);
    return new oo00oO(executor);
  }
}
