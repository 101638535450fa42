/*
 * Produces typed, cached flag values from up to three places: a configured content source, a
 * fallback lookup and an override from the environment. Subclasses only parse strings. OooO0o0
 * must run first to install the shared environment, or OooO0O0 throws IllegalStateException. A
 * shared AtomicInteger works as a generation counter: OooO0Oo increments it, sources get it as
 * their change callback, and OooO0o0 increments it after installing an environment. Each flag
 * records the generation it last loaded and reloads on its next read once the counter has moved
 * past that number.
 */
package com.google.android.gms.internal.measurement;

import android.content.Context;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public abstract class oOo00o00 {
    public static volatile boolean OooO;
    @annotation.Nullable
    public static volatile oO0Oo0o0 OooO0oo;
    public static final int OooOOO0;
    public static final Object OooO0oO;
    public static final AtomicReference OooOO0;
    public static final oOO00000 OooOO0O;
    public static final AtomicInteger OooOO0o;
    public volatile Object OooO0o0;
    /**
     * Starts at -1, below the counter's starting value of 0, so the first read always loads.
     */
    public volatile int OooO0Oo = -1;
    public final oO0OO0O OooO00o;
    /**
     * The field OooO0O0 holds the flag name and the field OooO0OO holds the default value. The
     * methods with those names read the value and return the name.
     */
    public final String OooO0O0;
    public final Object OooO0OO;
    public final boolean OooO0o;

    static {
        OooOOO0 = 0;
        OooO0oO = new Object();
        OooOO0 = new AtomicReference<>();
        OooOO0O = new oOO00000(oOo0o0oO.OooO00o, null);
        OooOO0o = new AtomicInteger();
    }

    public oOo00o00(oO0OO0O settings, String flagName, Object defaultValue, boolean required, oO0o0000 extra) {
        // Settings without OooO0O0 are rejected; the read path uses it both as the source location
        // and as the override key.
        if (settings.OooO0O0 == null) {
            throw new IllegalArgumentException("Must pass a valid SharedPreferences file name or ContentProvider URI");
        }

        OooO00o = settings;
        OooO0O0 = flagName;
        OooO0OO = defaultValue;
        // The required argument is ignored and OooO0o is set to true, so the null-name check in
        // OooO0O0 never throws for instances built here.
        OooO0o = true;
    }

    /**
     * Invalidates every flag's cache at once. Sources receive this as their change callback, so
     * any reported change forces a reload on the next read.
     */
    public static void OooO0Oo() {
        OooOO0o.incrementAndGet();
    }

    public static void OooO0o0(Context context) {
        // Once an environment is set, this outer null check returns at once, so later calls with
        // another context change nothing.
        if (OooO0oo == null) {
            Object lock = OooO0oO;
            synchronized (lock) {
                if (OooO0oo == null) {
                    synchronized (lock) {
                        oO0Oo0o0 environment = OooO0oo;
                        // Prefers the application context so the environment does not keep a
                        // shorter-lived context.
                        Context applicationContext = context.getApplicationContext();
                        if (applicationContext != null) {
                            context = applicationContext;
                        }
                        if (environment == null || environment.OooO00o() != context) {
                            // These static calls run before the new environment is built and
                            // published.
                            oOo0000O.OooO0Oo();
                            oO.OooO0O0();
                            oO0O00oO.OooO0Oo();
                            oOO000 valueSupplier = oOO00.OooO00o(new oO0O0Oo0(context));

                            OooO0oo = new oOo00ooO(context, valueSupplier);
                            // Incrementing after publishing makes flags loaded earlier reload
                            // against the new environment.
                            OooOO0o.incrementAndGet();
                        }
                    }
                }
                return;
            }
        }
    }

    /**
     * Returns the cached value, reloading it when the generation counter has moved on.
     */
    public final Object OooO0O0() {
        if (!OooO0o && OooO0O0 == null) {
            throw new NullPointerException("flagName must not be null");
        }

        // The counter is read once, and that value is stored at the end. If the counter moves
        // during a load, this flag stays behind and loads again on its next read.
        int currentGeneration = OooOO0o.get();
        if (OooO0Oo < currentGeneration) {
            // Double-checked under the instance lock so concurrent readers load only once; the
            // volatile fields make the result visible to threads that skip the lock.
            synchronized (this) {
                if (OooO0Oo < currentGeneration) {
                    oO0Oo0o0 environment = OooO0oo;

                    if (environment == null) {
                        throw new IllegalStateException("Must call PhenotypeFlag.init() first");
                    }

                    oO0OO0O settings = OooO00o;
                    boolean settingsOption = settings.OooO0o;
                    oO0O00 source;
                    if (settings.OooO0O0 != null) {
                        // The content source is used only when oO0O0O00 accepts this location for
                        // the context; otherwise the first lookup is skipped.
                        if (oO0O0O00.OooO00o(environment.OooO00o(), OooO00o.OooO0O0)) {
                            boolean providerOption = OooO00o.OooO0oo;
                            source = oOo0000O.OooO00o(environment.OooO00o().getContentResolver(), OooO00o.OooO0O0,
                                    oOo00o00::OooO0Oo);
                        } else {
                            source = null;
                        }
                    } else {
                        Context context = environment.OooO00o();
                        String name = OooO00o.OooO00o;
                        source = oO.OooO00o(context, null, oOo00o00::OooO0Oo);
                    }

                    Object rawValue;
                    Object cachedValue;
                    // The source is asked for the flag name. A missing or unparseable value leaves
                    // cachedValue null, which sends the read on to the fallbacks.
                    if (source != null && (rawValue = source.zzb(OooO0OO())) != null) {
                        cachedValue = OooO00o(rawValue);
                    } else {
                        cachedValue = null;
                    }

                    if (cachedValue == null) {
                        String preferences;
                        // The second lookup runs only when settings.OooO0o0 is false. A failed
                        // parse here falls through to the default.
                        if (!OooO00o.OooO0o0
                                && (preferences = oO0O00oO.OooO00o(environment.OooO00o())
                                        .zzb(OooO00o.OooO0o0 ? null : OooO0O0)) != null) {
                            cachedValue = OooO00o(preferences);
                        } else {
                            cachedValue = null;
                        }

                        if (cachedValue == null) {
                            cachedValue = OooO0OO;
                        }
                    }

                    // Ask the supplier if it has a different value to use instead.
                    zzif supplierResponse = (zzif) environment.OooO0O0().zza();
                    // When the response reports a value, it replaces both lookups. A null answer
                    // restores the default, and an answer the subclass can't parse stores null.
                    if (supplierResponse.OooO0O0()) {
                        oO0 uriParamLookup = (oO0) supplierResponse.OooO00o();
                        oO0OO0O flagSettings = OooO00o;
                        String clientParamResponse = uriParamLookup.OooO00o(flagSettings.OooO0O0, null,
                                flagSettings.OooO0Oo, OooO0O0);
                        if (clientParamResponse == null) {
                            cachedValue = OooO0OO;
                        } else {
                            cachedValue = OooO00o(clientParamResponse);
                        }
                    }
                    OooO0o0 = cachedValue;
                    // Recording the generation read at the start marks this load as current until
                    // the counter moves again.
                    OooO0Oo = currentGeneration;
                }
            }
        }
        return OooO0o0;
    }

    /**
     * Returns the flag name used as the lookup key; the prefix read here isn't added to it.
     */
    public final String OooO0OO() {
        String prefix = OooO00o.OooO0Oo;
        return OooO0O0;
    }

    /**
     * Parses a stored value into the flag's type.
     */
    public abstract Object OooO00o(Object rawValue);
}
