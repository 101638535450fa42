/*
 * Tracks which screen the app is showing and hands screen-view logging to a worker thread.
 * Main-thread activity callbacks (resume, pause, destroy, save and restore state) and the manual
 * entry points update the volatile current and previous screen fields and a per-activity screen
 * map. They then post runnables, through `OooO00o.OooOOOO().OooOoO`, that call back into the
 * static helpers here. On the worker side, OooOOO builds the "_vs" event with the previous
 * screen's name, class and id, adds engagement time, and records the last logged screen. OooOO0o
 * is the lock for the resumed activity and the foreground and paused flags.
 * `OooO00o.OooOoO().OooOooO()` chooses between the automatic path and the path that logs "screen
 * reporting is disabled".
 */
package com.google.android.gms.measurement.internal;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.GuardedBy;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Size;
import androidx.annotation.WorkerThread;

import app.compat.SkipMarker;
import common.internal.Preconditions;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class oOO extends oo0ooO {
    /**
     * Last screen logged on the worker thread, set at the end of OooOOO; a non-null value here is
     * what allows engagement time to be reported.
     */
    @SkipMarker
    public oOO0O0O0 OooO0o0;
    /**
     * Last logged screen whose OooO0o0 flag is set, which is true for screens built by Oooo000.
     * OooOo00(true) falls back to it when OooO0o0 is null.
     */
    public oOO0O0O0 OooOO0;
    @GuardedBy("activityLock")
    public Activity OooO0oO;
    /**
     * Per-activity screen info, filled lazily by Oooo00o, by state restore and by
     * setCurrentScreen, and emptied per activity on destroy when OooOooO() is true.
     */
    public final Map OooO0o;
    @GuardedBy("activityLock")
    public boolean OooOO0O;
    @GuardedBy("activityLock")
    public volatile boolean OooO0oo;
    public final Object OooOO0o;
    /**
     * Current screen as seen by the main thread; pause sets it to null.
     */
    public volatile oOO0O0O0 OooO0OO;
    /**
     * Screen that was current before the last change; used as the "old" screen when the current
     * one is null.
     */
    public volatile oOO0O0O0 OooO0Oo;
    /**
     * Screen from the last Oooo000 call. Oooo00o returns it in place of the activity's own entry
     * until a different activity is resumed while OooOooO() is true.
     */
    public volatile oOO0O0O0 OooO;
    @GuardedBy("this")
    public String OooOOO;
    @GuardedBy("this")
    public oOO0O0O0 OooOOO0;

    public oOO(oO0OoOO0 context2) {
        super(context2);
        this.OooOO0o = new Object();
        this.OooO0o = new ConcurrentHashMap();
    }

    public static oOO0O0O0 OooOOo0(oOO tracker) {
        return tracker.OooOO0;
    }

    /**
     * Strips the two keys that screenInfo already carries, converts the rest through
     * `Oooo0oO().o0ooOOo` under the name "screen_view", and logs with engagement enabled.
     */
    public static void OooOo(oOO tracker, Bundle bundle, oOO0O0O0 screenInfo, oOO0O0O0 oldScreenInfo, long timestamp) {
        bundle.remove("screen_name");
        bundle.remove("screen_class");
        tracker.OooOOO(screenInfo, oldScreenInfo, timestamp, true, tracker.OooO00o.Oooo0oO().o0ooOOo(null, "screen_view", bundle, null, false));
    }

    public static void OooOo0O(oOO tracker, oOO0O0O0 screenInfo) {
        // The screen argument is ignored; this only clears the last manual screen.
        tracker.OooOO0 = null;
    }

    public static void OooOo0o(oOO tracker, oOO0O0O0 screenInfo, oOO0O0O0 oldScreenInfo, long timestamp, boolean z, Bundle bundle) {
        // The bundle argument is dropped; null is passed on as the extra parameters.
        tracker.OooOOO(screenInfo, oldScreenInfo, timestamp, z, null);
    }

    public static void OooOoO0(oOO tracker, oOO0O0O0 screenInfo, boolean z, long timestamp) {
        // The flag argument is ignored; engagement is reported with false.
        tracker.OooOOOo(screenInfo, false, timestamp);
    }

    @Override
    public final boolean OooOO0o() {
        return false;
    }

    @WorkerThread
    public final void OooOOO(final oOO0O0O0 screenInfo, final oOO0O0O0 oldScreenInfo, final long timestamp, final boolean z, final Bundle bundle) {
        this.OooO0o();
        // A change means there is no old screen, or the id (OooO0OO), the class (OooO0O0) or the
        // name (OooO00o) differs. Example: old ("Home", "Main", 5) and new ("Home", "Main", 5)
        // give changed == false, so no "_vs" event is logged.
        final boolean changed = !(oldScreenInfo != null && oldScreenInfo.OooO0OO == screenInfo.OooO0OO && oOO0O0O.OooO00o(oldScreenInfo.OooO0O0, screenInfo.OooO0O0) && oOO0O0O.OooO00o(oldScreenInfo.OooO00o, screenInfo.OooO00o));
        // Engagement is only reported when the caller asks for it and a screen has been logged
        // before on this thread.
        final boolean logEngagement = z && this.OooO0o0 != null;
        if (changed) {
            final Bundle bundleToLog;
            // The caller's bundle is copied so that adding the screen and "_p*" keys does not
            // change it.
            if (bundle != null) {
                bundleToLog = new Bundle(bundle);
            } else {
                bundleToLog = new Bundle();
            }
            a1.OooOoO0(screenInfo, bundleToLog, true);
            // "_pn", "_pc" and "_pi" describe the previous screen; null name or class are omitted,
            // but the id is always written when an old screen exists.
            if (oldScreenInfo != null) {
                String str = oldScreenInfo.OooO00o;
                if (str != null) {
                    bundleToLog.putString("_pn", str);
                }
                str = oldScreenInfo.OooO0O0;
                if (str != null) {
                    bundleToLog.putString("_pc", str);
                }
                bundleToLog.putLong("_pi", oldScreenInfo.OooO0OO);
            }
            if (logEngagement) {
                final y engagement = this.OooO00o.Oooo0o().OooO0o0;
                // Elapsed time since the last engagement mark, which moves to timestamp in every
                // case. Example: mark 10000 and timestamp 13500 add 3500. A timestamp earlier than
                // the mark gives a negative value, so nothing is added, but the mark still moves
                // back.
                long j = timestamp - engagement.OooO0O0;
                engagement.OooO0O0 = timestamp;
                if (j > 0) {
                    this.OooO00o.Oooo0oO().OooOo0o(bundleToLog, j);
                }
            }
            if (!this.OooO00o.OooOoO().OooOooO()) {
                bundleToLog.putLong("_mst", 1);
            }
            // Screens from Oooo000 are logged with origin "app" at their own timestamp OooO0o when
            // it is non-zero. All others use origin "auto" and the clock's OooO00o() time.
            final String str2 = screenInfo.OooO0o0 ? "app" : "auto";
            final long currentTimeMillis = this.OooO00o.OooO00o().OooO00o();
            long eventTime = currentTimeMillis;
            if (screenInfo.OooO0o0) {
                final long timestamp2 = screenInfo.OooO0o;
                if (timestamp2 != 0) {
                    eventTime = timestamp2;
                }
            }
            this.OooO00o.Oooo0().OooOo0O(str2, "_vs", eventTime, bundleToLog);
        }
        if (logEngagement) {
            // Reports engagement for the screen logged before this one, after the new event is
            // queued.
            this.OooOOOo(this.OooO0o0, true, timestamp);
        }
        this.OooO0o0 = screenInfo;
        // OooOO0 only tracks flagged screens, so an automatic screen never replaces the last
        // manual one.
        if (screenInfo.OooO0o0) {
            this.OooOO0 = screenInfo;
        }
        this.OooO00o.Oooo0o0().OooOo0(screenInfo);
    }

    @MainThread
    public final void OooOOO0(final Activity activity, final oOO0O0O0 screenInfo, final boolean z) {
        oOO0O0O0 newScreen = screenInfo;
        final oOO0O0O0 oldScreen = this.OooO0OO == null ? this.OooO0Oo : this.OooO0OO;
        if (screenInfo.OooO0O0 == null) {
            String activity2 = null;
            if (activity != null) {
                activity2 = this.OooOo0(activity.getClass(), "Activity");
            }
            newScreen = new oOO0O0O0(screenInfo.OooO00o, activity2, screenInfo.OooO0OO, screenInfo.OooO0o0, screenInfo.OooO0o);
        }
        this.OooO0Oo = this.OooO0OO;
        this.OooO0OO = newScreen;
        final long currentTimeMillis = this.OooO00o.OooO00o().OooO0OO();
        this.OooO00o.OooOOOO().OooOoO(new oOO0OO(this, newScreen, oldScreen, currentTimeMillis, z));
    }

    @WorkerThread
    public final void OooOOOo(oOO0O0O0 screenInfo, boolean z, long j) {
        this.OooO00o.OooOoO0().OooOO0o(this.OooO00o.OooO00o().OooO0OO());
        boolean z3 = screenInfo != null && screenInfo.OooO0Oo;
        if (this.OooO00o.Oooo0o().OooO0o0.OooO0Oo(z3, z, j) && screenInfo != null) {
            screenInfo.OooO0Oo = false;
        }
    }

    public final oOO0O0O0 OooOOo() {
        return this.OooO0OO;
    }

    @SkipMarker
    public final String OooOo0(final Class cls, final String str) {
        final String canonicalName = cls.getCanonicalName();
        if (canonicalName == null) {
            return "Activity";
        }
        final String[] array = canonicalName.split("\\.");
        String s;
        if (array.length > 0) {
            s = array[array.length - 1];
        } else {
            s = "";
        }
        final int length = s.length();
        this.OooO00o.OooOoO();
        if (length > 100) {
            this.OooO00o.OooOoO();
            s = s.substring(0, 100);
        }
        return s;
    }

    @WorkerThread
    public final oOO0O0O0 OooOo00(final boolean b) {
        this.OooO0oO();
        this.OooO0o();
        if (!b) {
            return this.OooO0o0;
        }
        final oOO0O0O0 lastLoggedScreen = this.OooO0o0;
        if (lastLoggedScreen != null) {
            return lastLoggedScreen;
        }
        return this.OooOO0;
    }

    @MainThread
    public final void OooOoO(final Activity activity, final Bundle bundle) {
        if (!this.OooO00o.OooOoO().OooOooO() || bundle == null) {
            return;
        }
        final Bundle bundle2 = bundle.getBundle("com.google.app_measurement.screen_service");
        if (bundle2 == null) {
            return;
        }
        this.OooO0o.put(activity, new oOO0O0O0(bundle2.getString("name"), bundle2.getString("referrer_name"), bundle2.getLong("id")));
    }

    @MainThread
    public final void OooOoOO(final Activity activity) {
        synchronized (this.OooOO0o) {
            if (activity == this.OooO0oO) {
                this.OooO0oO = null;
            }
        }
        if (!this.OooO00o.OooOoO().OooOooO()) {
            return;
        }
        this.OooO0o.remove(activity);
    }

    @MainThread
    public final void OooOoo(final Activity activity) {
        synchronized (this.OooOO0o) {
            this.OooOO0O = true;
            if (activity != this.OooO0oO) {
                synchronized (this.OooOO0o) {
                    this.OooO0oO = activity;
                    this.OooO0oo = false;
                }
                if (this.OooO00o.OooOoO().OooOooO()) {
                    this.OooO = null;
                    this.OooO00o.OooOOOO().OooOoO(new ooooO0O0(this));
                }
            }
        }
        // When OooOooO() is false, the current screen comes back from the last manual screen view,
        // and no automatic screen is built for the activity.
        if (!this.OooO00o.OooOoO().OooOooO()) {
            this.OooO0OO = this.OooO;
            this.OooO00o.OooOOOO().OooOoO(new oOO0OOO(this));
            return;
        }
        // The automatic screen is logged with engagement off; a separate task with the resume time
        // is then posted through OooOoO0().
        this.OooOOO0(activity, Oooo00o(activity), false);
        final o00O eventSender = this.OooO00o.OooOoO0();
        final long currentTimeMillis = eventSender.OooO00o.OooO00o().OooO0OO();
        eventSender.OooO00o.OooOOOO().OooOoO(new o000O0Oo_2(eventSender, currentTimeMillis));
    }

    @MainThread
    public final void OooOoo0(final Activity activity) {
        synchronized (this.OooOO0o) {
            this.OooOO0O = false;
            this.OooO0oo = true;
        }
        final long currentTimeMillis = this.OooO00o.OooO00o().OooO0OO();
        if (!this.OooO00o.OooOoO().OooOooO()) {
            this.OooO0OO = null;
            this.OooO00o.OooOOOO().OooOoO(new oOO0Oo00(this, currentTimeMillis));
            return;
        }
        final oOO0O0O0 screenForActivity = Oooo00o(activity);
        this.OooO0Oo = this.OooO0OO;
        this.OooO0OO = null;
        this.OooO00o.OooOOOO().OooOoO(new oOO0OoO0(this, screenForActivity, currentTimeMillis));
    }

    @MainThread
    public final void OooOooO(final Activity activity, final Bundle bundle) {
        if (!this.OooO00o.OooOoO().OooOooO() || bundle == null) {
            return;
        }
        final oOO0O0O0 screenInfo = (oOO0O0O0) this.OooO0o.get(activity);
        if (screenInfo == null) {
            return;
        }
        final Bundle bundle2 = new Bundle();
        bundle2.putLong("id", screenInfo.OooO0OO);
        bundle2.putString("name", screenInfo.OooO00o);
        bundle2.putString("referrer_name", screenInfo.OooO0O0);
        bundle.putBundle("com.google.app_measurement.screen_service", bundle2);
    }

    @Deprecated
    public final void OooOooo(@NonNull final Activity activity, @Size(max = 36L, min = 1L) final String s, @Size(max = 36L, min = 1L) String s2) {
        if (!this.OooO00o.OooOoO().OooOooO()) {
            this.OooO00o.OooOOoo().OooOo().OooO00o("setCurrentScreen cannot be called while screen reporting is disabled.");
            return;
        }
        final oOO0O0O0 currentScreen = this.OooO0OO;
        if (currentScreen == null) {
            this.OooO00o.OooOOoo().OooOo().OooO00o("setCurrentScreen cannot be called while no activity active");
            return;
        }
        if (this.OooO0o.get(activity) == null) {
            this.OooO00o.OooOOoo().OooOo().OooO00o("setCurrentScreen must be called with an activity in the activity lifecycle");
            return;
        }
        if (s2 == null) {
            s2 = this.OooOo0(activity.getClass(), "Activity");
        }
        final boolean areEqual = oOO0O0O.OooO00o(currentScreen.OooO0O0, s2);
        final boolean areEqual2 = oOO0O0O.OooO00o(currentScreen.OooO00o, s);
        if (areEqual && areEqual2) {
            this.OooO00o.OooOOoo().OooOo().OooO00o("setCurrentScreen cannot be called with the same class and name");
            return;
        }
        if (s != null) {
            if (s.length() <= 0) {
                this.OooO00o.OooOOoo().OooOo().OooO0O0("Invalid screen name length in setCurrentScreen. Length", s.length());
                return;
            }
            this.OooO00o.OooOoO();
            if (s.length() > 100) {
                this.OooO00o.OooOOoo().OooOo().OooO0O0("Invalid screen name length in setCurrentScreen. Length", s.length());
                return;
            }
        }
        if (s2 != null) {
            if (s2.length() <= 0) {
                this.OooO00o.OooOOoo().OooOo().OooO0O0("Invalid class name length in setCurrentScreen. Length", s2.length());
                return;
            }
            this.OooO00o.OooOoO();
            if (s2.length() > 100) {
                this.OooO00o.OooOOoo().OooOo().OooO0O0("Invalid class name length in setCurrentScreen. Length", s2.length());
                return;
            }
        }
        String s3;
        if (s == null) {
            s3 = "null";
        } else {
            s3 = s;
        }
        this.OooO00o.OooOOoo().OooOo0O().OooO0OO("Setting current screen to name, class", s3, s2);
        final oOO0O0O0 screenInfo = new oOO0O0O0(s, s2, this.OooO00o.Oooo0oO().oo000o());
        this.OooO0o.put(activity, screenInfo);
        this.OooOOO0(activity, screenInfo, true);
    }

    /**
     * Logs a screen view from "screen_name" and "screen_class" in the bundle, only while
     * foreground. Each value may be null but otherwise must be 1 to 100 characters. A missing
     * class falls back to the resumed activity's simple name, or to "Activity". The new flagged
     * screen carries timestamp and becomes current, previous and the manual override before the
     * worker logs it.
     */
    public final void Oooo000(final Bundle bundle, final long timestamp) {
        final String string;
        String activity;
        synchronized (this.OooOO0o) {
            if (!this.OooOO0O) {
                this.OooO00o.OooOOoo().OooOo().OooO00o("Cannot log screen view event when the app is in the background.");
                return;
            }
            string = bundle.getString("screen_name");
            if (string != null) {
                if (string.length() <= 0) {
                    this.OooO00o.OooOOoo().OooOo().OooO0O0("Invalid screen name length for screen view. Length", string.length());
                    return;
                }
                final int length = string.length();
                this.OooO00o.OooOoO();
                if (length > 100) {
                    this.OooO00o.OooOOoo().OooOo().OooO0O0("Invalid screen name length for screen view. Length", string.length());
                    return;
                }
            }
            activity = bundle.getString("screen_class");
            if (activity != null) {
                if (activity.length() <= 0) {
                    this.OooO00o.OooOOoo().OooOo().OooO0O0("Invalid screen class length for screen view. Length", activity.length());
                    return;
                }
                final int length2 = activity.length();
                this.OooO00o.OooOoO();
                if (length2 > 100) {
                    this.OooO00o.OooOOoo().OooOo().OooO0O0("Invalid screen class length for screen view. Length", activity.length());
                    return;
                }
            }
            if (activity == null) {
                final Activity resumedActivity = this.OooO0oO;
                if (resumedActivity != null) {
                    activity = this.OooOo0(resumedActivity.getClass(), "Activity");
                }
                else {
                    activity = "Activity";
                }
            }
            final oOO0O0O0 currentScreen = this.OooO0OO;
            // The duplicate check runs only for the first call after a pause. Example: pause, then
            // resume of the same activity, leaves OooO0oo true. A call with the current name and
            // class is then dropped, and a later identical call is not.
            if (this.OooO0oo && currentScreen != null) {
                this.OooO0oo = false;
                final boolean areEqual = oOO0O0O.OooO00o(currentScreen.OooO0O0, activity);
                final boolean areEqual2 = oOO0O0O.OooO00o(currentScreen.OooO00o, string);
                if (areEqual && areEqual2) {
                    this.OooO00o.OooOOoo().OooOo().OooO00o("Ignoring call to log screen view event with duplicate parameters.");
                    return;
                }
            }
        }
        String s;
        if (string == null) {
            s = "null";
        }
        else {
            s = string;
        }
        String s2;
        if (activity == null) {
            s2 = "null";
        }
        else {
            s2 = activity;
        }
        this.OooO00o.OooOOoo().OooOo0O().OooO0OO("Logging screen view with name, class", s, s2);
        oOO0O0O0 currentScreen2;
        if ((currentScreen2 = this.OooO0OO) == null) {
            currentScreen2 = this.OooO0Oo;
        }
        final oOO0O0O0 screenInfo = new oOO0O0O0(string, activity, this.OooO00o.Oooo0oO().oo000o(), true, timestamp);
        this.OooO0OO = screenInfo;
        this.OooO0Oo = currentScreen2;
        this.OooO = screenInfo;
        final long currentTimeMillis = this.OooO00o.OooO00o().OooO0OO();
        this.OooO00o.OooOOOO().OooOoO(new oOO0OO0O(this, bundle, screenInfo, currentScreen2, currentTimeMillis));
    }

    @WorkerThread
    public final void Oooo00O(final String forcedScreenName, final oOO0O0O0 forcedScreen) {
        this.OooO0o();
        synchronized (this) {
            final String current = this.OooOOO;
            if (current == null || current.equals(forcedScreenName) || forcedScreen != null) {
                this.OooOOO = forcedScreenName;
                this.OooOOO0 = forcedScreen;
            }
        }
    }

    @MainThread
    public final oOO0O0O0 Oooo00o(@NonNull final Activity activity) {
        Preconditions.checkNotNull(activity);
        oOO0O0O0 screenInfo;
        if ((screenInfo = (oOO0O0O0) this.OooO0o.get(activity)) == null) {
            screenInfo = new oOO0O0O0(null, this.OooOo0(activity.getClass(), "Activity"), this.OooO00o.Oooo0oO().oo000o());
            this.OooO0o.put(activity, screenInfo);
        }
        if (this.OooO != null) {
            screenInfo = this.OooO;
        }
        return screenInfo;
    }
}
