/*
 * Assembles an o0O00OOO by calling zzb() on the held providers and casting each result to the type
 * the constructor expects. The handler and executor instead come from static fields of o00O0OO0_2,
 * and each is passed to o00OOOOo.OooO00o before use. Two providers must be the concrete classes
 * o0O000Oo and OooO_2, because the code casts those providers themselves rather than their
 * results.
 */
package com.google.android.gms.internal.consent_sdk;

import android.app.Application;
import android.os.Handler;

import java.util.concurrent.Executor;

/** Builds o0O00OOO instances from the held providers. */
public final class o0oO0Ooo implements o0o0Oo
{

  public final o00Oo00 OooO00o;
  public final o00Oo00 OooO0O0;
  public final o00Oo00 OooO0OO;
  public final o00Oo00 OooO0Oo;
  public final o00Oo00 OooO0o0;
  public final o00Oo00 OooO0o;
  public final o00Oo00 OooO0oO;
  public final o00Oo00 OooO0oo;
  public final o00Oo00 OooO;

  public o0oO0Ooo(
      o00Oo00 applicationProvider,
      o00Oo00 storeProvider,
      o00Oo00 preferencesProvider,
      o00Oo00 clockProvider,
      o00Oo00 cacheProvider,
      o00Oo00 consentStoreProvider,
      o00Oo00 dataProvider,
      o00Oo00 networkProvider,
      o00Oo00 dispatcherProvider)
  {
    this.OooO00o = applicationProvider;
    this.OooO0O0 = storeProvider;
    this.OooO0OO = preferencesProvider;
    this.OooO0Oo = clockProvider;
    this.OooO0o0 = cacheProvider;
    this.OooO0o = consentStoreProvider;
    this.OooO0oO = dataProvider;
    this.OooO0oo = networkProvider;
    this.OooO = dispatcherProvider;
  }

  @Override
  public final o0O00OOO zzb()
  {
    // The providers are queried again on every zzb() call, in constructor-argument order.
    Application application = (Application) OooO00o.zzb();
    OooOO0_2 store = (OooOO0_2) OooO0O0.zzb();
    Handler handler = o00O0OO0_2.OooO00o;
    o00OOOOo.OooO00o(handler);
    Executor executor = o00O0OO0_2.OooO0O0;
    o00OOOOo.OooO00o(executor);
    oo000o_2 cache = (oo000o_2) OooO0o0.zzb();
    o000O000_2 consentStore = (o000O000_2) OooO0o.zzb();
    // The cast applies to the provider itself, so a provider of any other class throws
    // ClassCastException here.
    o0O000 data = ((o0O000Oo) OooO0oO).zzb();
    OooO0O0_2 network = ((OooO_2) OooO0oo).zzb();
    oo00oO dispatcher = (oo00oO) OooO.zzb();
    return new o0O00OOO(
        application, store, handler, executor, cache, consentStore, data, network, dispatcher);
  }
}
