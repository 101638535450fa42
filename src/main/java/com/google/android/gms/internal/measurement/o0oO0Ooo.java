/*
 * Process-wide front end that turns each analytics call into a task object and queues it on one
 * single-threaded executor, where tasks such as o0oOO reach the service held in the volatile field
 * OooO through OooOoOO. Getters queue a task carrying an o000O0O0_2 future and block on it with a
 * per-call timeout, and several fall back to a default such as 25, an empty list or map, or a
 * random id. The flag OooO0oO is only ever set to true and marks data collection as disabled. The
 * listener list pairs each caller listener with the wrapper handed to the service and is guarded
 * by locking the list itself.
 */
package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.NetworkOnMainThreadException;
import android.os.RemoteException;
import android.util.Log;
import android.util.Pair;

import androidx.annotation.GuardedBy;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.measurement.internal.oO0000O;
import com.google.android.gms.measurement.internal.oO0OO00o;
import com.google.android.gms.measurement.internal.oOO0O0;
import com.google.android.gms.measurement.internal.oOo000Oo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import api.EventHelper;
import common.internal.Preconditions;
import util.Clock;
import util.ClockProvider;

public final class o0oO0Ooo {
    /**
     * Singleton instance; volatile so the double-checked locking in OooOoo publishes a fully
     * constructed object.
     */
    public static volatile o0oO0Ooo OooOO0;
    /**
     * Origin kept for the service: null when the app-id check disables collection, the empty
     * string when OooOo0O rejects the arguments, otherwise the caller's origin.
     */
    public final String OooO0oo;
    /**
     * Service handle, null until set through Oooo0oO; volatile because task code writes it while
     * caller threads read it in OooO0O0, OooOO0 and OooOOOO.
     */
    public volatile o00_2 OooO;
    public final Clock OooO0O0;
    public final String OooO00o;
    /**
     * Counter added to fallback ids in OooOo so repeated fallbacks differ.
     */
    public int OooO0o;
    public final ExecutorService OooO0OO;
    /**
     * Data-collection-disabled flag; OooOOoo only ORs into it, so once true it stays true.
     */
    public boolean OooO0oO;
    public final EventHelper OooO0Oo;
    /**
     * Pairs of (caller listener, o0O000O wrapper); lock the list itself before reading or changing
     * it.
     */
    @GuardedBy("listenerList")
    public final List OooO0o0;

    public o0oO0Ooo(Context context, String name, String origin, String packageName, Bundle bundle) {
        // Log tag: the name when it is non-null and OooOo0O accepts origin and packageName,
        // otherwise the empty string.
        this.OooO00o = (name == null || !OooOo0O(origin, packageName)) ? "" : name;
        this.OooO0O0 = ClockProvider.getInstance();
        o000O0Oo_2.OooO00o();
        
        o0o0Oo threadFactory = new o0o0Oo(this);
        // One core and one maximum thread with an unbounded queue: tasks run one at a time in
        // submission order, so a task queued later sees the effects of earlier ones.
        ThreadPoolExecutor poolExecutor = new ThreadPoolExecutor(1, 1, 60, TimeUnit.SECONDS, 
                new LinkedBlockingQueue(), threadFactory);
        // The lone thread exits after 60 seconds idle and a new one is created for the next task.
        poolExecutor.allowCoreThreadTimeOut(true);
        // Wrapped so code holding OooO0OO cannot reconfigure the pool.
        this.OooO0OO = Executors.unconfigurableExecutorService(poolExecutor);
        this.OooO0Oo = new EventHelper(this);
        this.OooO0o0 = new ArrayList();
        
        String googleAppId;
        // An IllegalStateException while reading google_app_id is treated the same as no id being
        // present.
        try {
            String packageForPrefs = oO0000O.OooO00o(context);
            googleAppId = oOO0O0.OooO0OO(context, "google_app_id", packageForPrefs);
        } catch (IllegalStateException e) {
            googleAppId = null;
        }

        // An app id is configured but the analytics module cannot take it over.
        if (googleAppId != null && !OooOOo()) {
            // Returns before the init task is queued or lifecycle callbacks are registered.
            this.OooO0oo = null;
            this.OooO0oO = true;
            Log.w(this.OooO00o, "Disabling data collection. Found google_app_id in strings.xml but Google Analytics for Firebase is missing. Remove this value or add Google Analytics for Firebase to resume data collection.");
            return;
        }

        // Rejected origin/packageName: verbose log when both were given, warning when exactly one
        // is null (the XOR), silent when both are null.
        if (!OooOo0O(origin, packageName)) {
            this.OooO0oo = "";
            if (origin != null && packageName != null) {
                Log.v(this.OooO00o, "Deferring to Google Analytics for Firebase for event data collection. https://goo.gl/J1sWQy");
            } else if ((origin == null) ^ (packageName == null)) {
                Log.w(this.OooO00o, "Specified origin or custom app id is null. Both parameters will be ignored.");
            }
        } else {
            this.OooO0oo = origin;
        }
        
        // Queued first, so it runs before any task queued by later calls; it gets the raw origin
        // and packageName, not OooO0oo.
        this.OooOo0(new oo0oOO0_2(this, origin, packageName, context, bundle));
        Application application = (Application) context.getApplicationContext();
        // Only logs; construction continues without lifecycle callbacks.
        if (application == null) {
            Log.w(this.OooO00o, "Unable to register lifecycle notifications. Application null.");
        } else {
            application.registerActivityLifecycleCallbacks(new o0O00OOO(this));
        }
    }

    /**
     * Error sink for tasks (through Oooo0oo) and module loading. A startup error disables
     * collection for good; any other error is logged and, when errorWithStackTrace is set, also
     * queued as a log task.
     */
    public final void OooOOoo(Exception exception, boolean dataCollectionError, boolean errorWithStackTrace) {
        this.OooO0oO |= dataCollectionError;
        if (dataCollectionError) {
            Log.w(OooO00o, "Data collection startup failed. No data will be collected.", exception);
        } else {
            if (errorWithStackTrace) {
                OooO00o(5, "Error with data collection. Data lost.", exception, null, null);
            }
            Log.w(OooO00o, "Error with data collection. Data lost.", exception);
        }
    }

    /**
     * Queues a lookup for appId and blocks up to 10 seconds; if no Integer comes back it returns
     * 25.
     */
    public final int OooOo0o(String appId) {
        o000O0O0_2 future = new o000O0O0_2();
        this.OooOo0(new o00OOOO0(this, appId, future));
        Integer maxUserProperties = (Integer) o000O0O0_2.o0000OOO(future.Oooo0O0(10000L), Integer.class);
        if (maxUserProperties == null) {
            return 25;
        }
        return maxUserProperties.intValue();
    }

    /**
     * Fire-and-forget event logging; a null timestampMillis is passed to the task as is.
     */
    public final void OooOo00(String origin, String name, Bundle params, boolean includeEventName,
           boolean includeParams, Long timestampMillis) {
        this.OooOo0(new o0(this, timestampMillis, origin, name, params, includeEventName, includeParams));
    }

    public final void OooOOO(String origin, String value, Object data, boolean includeEventName) {
        this.OooOo0(new o0O00000(this, origin, value, data, includeEventName));
    }
    
    /**
     * Single entry point to the executor; every operation funnels through here, which serializes
     * them.
     */
    public final void OooOo0(o0O0000O task) {
        this.OooO0OO.execute(task);
    }

    /**
     * Loads the measurement dynamite module and wraps its service binder; a LoadingException is
     * reported as a startup error, which sets OooO0oO, and null is returned.
     */
    public final o00_2 OooOoo0(Context context, boolean newVersionOnly) {
        try {
            return o000OOo0_2.asInterface(DynamiteModule.load(context, DynamiteModule.OooO,
                    "com.google.android.gms.measurement.dynamite")
                    .instantiate("com.google.android.gms.measurement.internal.AppMeasurementDynamiteService"));
        } catch (DynamiteModule.LoadingException exception) {
            this.OooOOoo(exception, true, false);
            return null;
        }
    }

    /**
     * Double-checked locking: only the first call constructs, so later calls get the same instance
     * whatever arguments they pass. Throws if context is null.
     */
    public static o0oO0Ooo OooOoo(Context context, String name, String origin, String packageName, Bundle bundle) {
        Preconditions.checkNotNull(context);
        if (OooOO0 == null) {
            synchronized (o0oO0Ooo.class) {
                if (OooOO0 == null) {
                    OooOO0 = new o0oO0Ooo(context, name, origin, packageName, bundle);
                }
            }
        }
        return OooOO0;
    }

    // Static accessors used by the task classes.
    public static boolean OooOOOo(o0oO0Ooo measurement) {
        return measurement.OooO0oO;
    }

    public static boolean OooOOo0(o0oO0Ooo measurement, String name, String origin) {
        return OooOo0O(name, origin);
    }

    public static o00_2 OooOoOO(o0oO0Ooo measurement) {
        return measurement.OooO;
    }

    public static String OooOooo(o0oO0Ooo measurement) {
        return measurement.OooO00o;
    }

    public static void Oooo(o0oO0Ooo measurement, o0O0000O task) {
        measurement.OooOo0(task);
    }

    /**
     * Publishes the service handle; the volatile write makes it visible to caller threads that
     * check OooO.
     */
    public static void Oooo0oO(o0oO0Ooo measurement, o00_2 service) {
        measurement.OooO = service;
    }

    public static void Oooo0oo(o0oO0Ooo measurement, Exception exception, boolean dataCollectionError,
            boolean errorWithStackTrace) {
        measurement.OooOOoo(exception, dataCollectionError, errorWithStackTrace);
    }

    /**
     * Blocks up to 500 ms for the task's string; the wait differs per getter, 50 ms in Oooo00o and
     * 2 minutes in Oooo00O.
     */
    public final String Oooo0() {
        o000O0O0_2 future = new o000O0O0_2();
        this.OooOo0(new o00OO(this, future));
        return future.Oooo0o0(500L);
    }

    public final String Oooo00o() {
        o000O0O0_2 future = new o000O0O0_2();
        this.OooOo0(new o00OO0O0(this, future));
        return future.Oooo0o0(50L);
    }

    public final String Oooo0O0() {
        o000O0O0_2 future = new o000O0O0_2();
        this.OooOo0(new oo0O(this, future));
        return future.Oooo0o0(500L);
    }

    public final String Oooo0OO() {
        o000O0O0_2 future = new o000O0O0_2();
        this.OooOo0(new o00OO00O(this, future));
        return future.Oooo0o0(500L);
    }

    /**
     * Can block up to 120 seconds, hence the worker-thread annotation; keep it off the main
     * thread.
     */
    @WorkerThread
    public final String Oooo00O() {
        o000O0O0_2 future = new o000O0O0_2();
        this.OooOo0(new o00OOOOo(this, future));
        return future.Oooo0o0(120000L);
    }
    
    /**
     * The task is queued in both cases, but only requiresLogging makes the caller wait up to 5
     * seconds for the result; otherwise null is returned at once.
     */
    public final Bundle OooOoO0(Bundle params, boolean requiresLogging) {
        o000O0O0_2 future = new o000O0O0_2();
        this.OooOo0(new o00OOO0O(this, params, future));
        if (requiresLogging) {
            return future.Oooo0O0(5000L);
        } else {
            return null;
        }
    }
    
    /**
     * Waits up to 5 seconds; a missing List becomes an immutable empty list, so callers must not
     * add to the result.
     */
    public final List Oooo0o0(String origin, String name) {
        o000O0O0_2 future = new o000O0O0_2();
        this.OooOo0(new o00O0_2(this, origin, name, future));
        List conditionalUserProperties = (List) o000O0O0_2.o0000OOO(future.Oooo0O0(5000L), List.class);
        if (conditionalUserProperties == null) {
            return Collections.emptyList();
        }
        return conditionalUserProperties;
    }
    
    public final EventHelper OooOoO() {return this.OooO0Oo;}

    public final String Oooo000() {return this.OooO0oo;}

    public final void OooO(Bundle bundle) {
        this.OooOo0(new o0O00o0(this, bundle));
    }
    
    /**
     * Queues a log task built with level 5, messageParam1 and two nulls.
     */
    public final void OooO00o(int logLevel, String messageFormat, Object messageParam1, Object messageParam2, Object messageParam3) {
        this.OooOo0(new o00OOO0(this, false, 5, messageFormat, messageParam1, null, null));
    }
    
    /**
     * Registers a listener once; a duplicate by equals only logs. The wrapper is stored before any
     * remote call so OooOOOO can later hand the service the same object.
     */
    public final void OooO0O0(oOo000Oo listener) {
        Preconditions.checkNotNull(listener);
        List eventListeners = this.OooO0o0;

        o0O000O eventListenerWrapper;
        // Duplicate check and insert share one lock, so two threads cannot both add the same
        // listener.
        synchronized (eventListeners) {
            for(int listenerIndex = 0; listenerIndex < this.OooO0o0.size(); ++listenerIndex) {
                if (listener.equals(((Pair)this.OooO0o0.get(listenerIndex)).first)) {
                    Log.w(this.OooO00o, "OnEventListener already registered.");
                    return;
                }
            }

            eventListenerWrapper = new o0O000O(listener);
            this.OooO0o0.add(new Pair(listener, eventListenerWrapper));
        }

        // Tries the service directly on the caller thread, outside the lock, when it is already
        // set; on any listed exception, or when it is null, registration is queued as an o0oOOo
        // task instead.
        if (this.OooO != null) {
            try {
                this.OooO.registerOnMeasurementEventListener(eventListenerWrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException ex) {
                Log.w(this.OooO00o, "Failed to register event listener on calling thread. Trying again on the dynamite thread.");
            }

        }
        this.OooOo0(new o0oOOo(this, eventListenerWrapper));
    }
    
    public final void OooO0OO() {
        this.OooOo0(new o00O0OO_2(this));
    }
    
    public final void OooO0Oo(Bundle bundle) {
        this.OooOo0(new o00O00o0_2(this, bundle));
    }
    
    public final void OooO0o(Bundle bundle) {
        this.OooOo0(new oo0o0O0_2(this, bundle));
    }
    
    public final void OooO0o0(Bundle bundle) {
        this.OooOo0(new o00O0OO0_2(this, bundle));
    }
    
    public final void OooO0oO(Activity activity, String screenName, String screenClass) {
        this.OooOo0(new o00O0O0_2(this, activity, screenName, screenClass));
    }
    
    public final void OooO0oo(boolean enabled) {
        this.OooOo0(new o0oOO(this, enabled));
    }
    
    /**
     * Each call wraps the interceptor anew with no duplicate check, then uses the same
     * direct-then-queued path as listener registration.
     */
    public final void OooOO0(oO0OO00o interceptor) {
        o0O000 eventListenerWrapper = new o0O000(interceptor);
        if (this.OooO != null) {
            try {
                this.OooO.setEventInterceptor(eventListenerWrapper);
                return;
            } catch (RemoteException | BadParcelableException | IllegalArgumentException | IllegalStateException | NetworkOnMainThreadException | NullPointerException | SecurityException | UnsupportedOperationException ex) {
                Log.w(this.OooO00o, "Failed to set event interceptor on calling thread. Trying again on the dynamite thread.");
            }
        }
        this.OooOo0(new oo00oO(this, eventListenerWrapper));
    }
    
    public final void OooOO0O(Boolean enabled) {
        this.OooOo0(new o00O0O0O_2(this, enabled));
    }
    
    public final void OooOO0o(long sessionTimeout) {
        this.OooOo0(new o00O0OOO_2(this, sessionTimeout));
    }
    
    public final void OooOOO0(String id) {
        this.OooOo0(new o00O0O00_2(this, id));
    }
    
    /**
     * Finds the pair whose first element equals listener, removes it under the list lock, then
     * unregisters its stored wrapper directly or through a queued o0O0o task on failure or null
     * service.
     */
    public final void OooOOOO(oOo000Oo listener) {
        Preconditions.checkNotNull(listener);
        o0O000O eventListenerWrapper = null;
        List eventListeners = this.OooO0o0;
        Pair pair;
        synchronized (eventListeners) {
            int listenerIndex = 0;
            pair = null;
            do {
                if (listenerIndex >= this.OooO0o0.size()) {
                    break;
                }

                if (listener.equals(((Pair)this.OooO0o0.get(listenerIndex)).first)) {
                    pair = (Pair)this.OooO0o0.get(listenerIndex);
                    break;
                }
                ++listenerIndex;
            } while(true);

            // Unknown listeners only log; nothing is sent to the service.
            if (pair == null) {
                Log.w(this.OooO00o, "OnEventListener had not been registered.");
                return;
            }
            this.OooO0o0.remove(pair);
            eventListenerWrapper = (o0O000O)pair.second;
        }

        if (this.OooO != null) {
            try {
                this.OooO.unregisterOnMeasurementEventListener(eventListenerWrapper);
                return;
            } catch (RemoteException | BadParcelableException |IllegalArgumentException | IllegalStateException |NetworkOnMainThreadException | NullPointerException| SecurityException | UnsupportedOperationException ex) {
                Log.w(this.OooO00o, "Failed to unregister event listener on calling thread. Trying again on the dynamite thread.");
            }
        }
        this.OooOo0(new o0O0o(this, eventListenerWrapper));
    }
    
    public final void OoooO00(String name) {
        this.OooOo0(new o00O(this, name));
    }
    
    public final void OoooO0(String origin, String pageId, Bundle conditionalUserProperty) {
        this.OooOo0(new oo00o_2(this, origin, pageId, conditionalUserProperty));
    }
    
    public final void OoooO0O(String pageId) {
        this.OooOo0(new o00OO000(this, pageId));
    }
    
    /**
     * True only when both strings are non-null and OooOOo returns false.
     */
    public static final boolean OooOo0O(String name, String origin) {
        return origin != null && name != null && !OooOOo();
    }
    
    /**
     * Waits up to 5 seconds for a Bundle and copies only Double, Long and String values; e.g.
     * {a=1L, b=true, c="x"} gives {a=1L, c="x"}. A null or empty bundle gives an immutable empty
     * map.
     */
    public final Map Oooo0o(String origin, String name, boolean includeInternalProperties) {
        o000O0O0_2 future = new o000O0O0_2();
        this.OooOo0(new o00OOO00(this, origin, name, includeInternalProperties, future));
        Bundle bundledUserProperties = future.Oooo0O0(5000L);
        if (bundledUserProperties != null && bundledUserProperties.size() != 0) {
            Map convertedUserProperties = new HashMap(bundledUserProperties.size());
            Iterator userPropIterator = bundledUserProperties.keySet().iterator();
            

            while(userPropIterator.hasNext()) {
                String key = (String)userPropIterator.next();
                Object propValue = bundledUserProperties.get(key);
                if (propValue instanceof Double || propValue instanceof Long || propValue instanceof String) {
                    convertedUserProperties.put(key, propValue);
                }
            }

            return convertedUserProperties;
        } else {
            return Collections.emptyMap();
        }
    }
    
    /**
     * Waits up to 15 seconds for the value of the requested flagType.
     */
    public final Object OooOooO(int flagType) {
        o000O0O0_2 future = new o000O0O0_2();
        this.OooOo0(new o00Oo00(this, future, flagType));
        return o000O0O0_2.o0000OOO(future.Oooo0O0(15000L), Object.class);
    }

    /**
     * Waits 500 ms for an id from the task.
     */
    public final long OooOo() {
        o000O0O0_2 future = new o000O0O0_2();
        this.OooOo0(new o00OO0OO(this, future));
        Long uniqueId = (Long)o000O0O0_2.o0000OOO(future.Oooo0O0(500L), Long.class);
        if (uniqueId == null) {
            // No answer in time: fall back to a locally generated value.
            Random random = new Random(System.nanoTime() ^ this.OooO0O0.currentTimeMillis());
            // Pre-increment makes the first fallback add 1, the second 2, and so on; the sum wraps
            // on long overflow.
            return random.nextLong() + ++this.OooO0o;
        } else {
            return uniqueId;
        }
    }
    
    /**
     * Returns true on every call; OooOo0O and the constructor's app-id check both negate this
     * value.
     */
    public static final boolean OooOOo() {
        return true;
    }

    /**
     * Event with null origin: includeEventName false, includeParams true, no timestamp.
     */
    public final void OoooO(@NonNull String name, Bundle params) {
        OooOo00(null, name, params, false, true, null);
    }
    
    /**
     * Event with an origin, both flags true and no timestamp.
     */
    public final void OoooOO0(String origin, String name, Bundle params) {
        OooOo00(origin, name, params, true, true, null);
    }
    
    /**
     * Event with an explicit timestamp; includeParams is false here.
     */
    public final void o000oOoO(String origin, String name, Bundle params, long timestampMillis) {
        OooOo00(origin, name, params, true, false, timestampMillis);
    }
}
