/*
 * Measures how long ad units stay visible and reports each exposure as an analytics event.
 * beginAdUnitExposure and endAdUnitExposure reject empty ids and post tasks to the scheduler. The
 * static doBegin and doEnd methods call checkInitialized, which runs the scheduler's worker-thread
 * check, and then update adUnitCounts, adUnitStartTimes and firstExposureTime. An id's exposure
 * ends when its count drops back to zero, which logs an _xu event; once no ids remain, the span
 * since firstExposureTime is logged as _xa. endAllExposures reports both kinds of event and
 * restarts every open timer at the given time.
 */
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

import androidx.annotation.WorkerThread;
import androidx.collection.ArrayMap;

import java.util.Map;

public final class AdExposureTracker extends BaseComponent {

    // Number of currently visible exposures per ad unit id.
    public final Map<String, Integer> adUnitCounts = new ArrayMap();

    // Time at which each ad unit became visible.
    public final Map<String, Long> adUnitStartTimes = new ArrayMap();

    // Time at which the first of the currently visible ads became visible.
    public long firstExposureTime;

    public AdExposureTracker(MeasurementContext2 measurementContext2) {
        super(measurementContext2);
    }

    @WorkerThread
    public final void resetExposureTimes(long j) {
        // Restarts each open unit's timer at j; counts in adUnitCounts are left untouched, so
        // nesting is kept.
        for (String adUnitId : this.adUnitStartTimes.keySet()) {
            this.adUnitStartTimes.put(adUnitId, j);
        }
        // firstExposureTime only moves when some unit is open, so its zero "none open" marker
        // survives an empty reset.
        if (!this.adUnitStartTimes.isEmpty()) {
            this.firstExposureTime = j;
        }
    }

    /**
     * Drops an exposure with a verbose log when there is no current screen or it lasted under 1000
     * ms (999 is dropped, 1000 is kept); otherwise sends _xu with the id, duration and screen
     * parameters.
     */
    @WorkerThread
    public final void logAdUnitExposure(String str, long j, ScreenInfo screenInfo) {
        if (screenInfo == null) {
            this.context.getLog().getVerbose().log("Not logging ad unit exposure. No active activity");
        } else if (j < 1000) {
            this.context.getLog().getVerbose().logWithValue("Not logging ad unit exposure. Less than 1000 ms. exposure", Long.valueOf(j));
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("_ai", str);
            bundle.putLong("_xt", j);
            ScreenParams.putInBundle(screenInfo, bundle, true);
            this.context.getEventLogger().logEvent("am", "_xu", bundle);
        }
    }

    /**
     * Forwards to resetExposureTimes; unlike doBegin and doEnd it skips checkInitialized.
     */
    public static void doResetExposureTimes(AdExposureTracker adExposureTracker, long j) {
        adExposureTracker.resetExposureTimes(j);
    }

    public static void doBeginAdUnitExposure(AdExposureTracker adExposureTracker, String str, long j) {
        adExposureTracker.checkInitialized();
        Validation.Arguments.checkNotEmpty(str);
        // Only a begin that arrives while nothing is open sets firstExposureTime, so the _xa span
        // starts at the earliest of overlapping exposures.
        if (adExposureTracker.adUnitCounts.isEmpty()) {
            adExposureTracker.firstExposureTime = j;
        }
        // A repeated begin only raises the count and keeps the first start time. Example: begin at
        // 1000, begin at 3000, end at 4000, end at 5000 logs _xu and _xa, each 4000 ms.
        Integer num = (Integer) adExposureTracker.adUnitCounts.get(str);
        if (num != null) {
            adExposureTracker.adUnitCounts.put(str, Integer.valueOf(num.intValue() + 1));
        } else if (adExposureTracker.adUnitCounts.size() >= 100) {
            adExposureTracker.context.getLog().getWarn().log("Too many ads visible");
        } else {
            adExposureTracker.adUnitCounts.put(str, 1);
            adExposureTracker.adUnitStartTimes.put(str, Long.valueOf(j));
        }
    }

    public static void doEndAdUnitExposure(AdExposureTracker adExposureTracker, String str, long j) {
        adExposureTracker.checkInitialized();
        Validation.Arguments.checkNotEmpty(str);
        Integer num = (Integer) adExposureTracker.adUnitCounts.get(str);
        if (num != null) {
            // The screen is read once and shared by both events this end may log.
            ScreenInfo screen = adExposureTracker.context.getScreenService().getCurrentScreen(false);
            int intValue = num.intValue() - 1;
            if (intValue == 0) {
                adExposureTracker.adUnitCounts.remove(str);
                // The count entry is already removed, so the id closes even when its start time is
                // missing.
                Long l = (Long) adExposureTracker.adUnitStartTimes.get(str);
                if (l == null) {
                    adExposureTracker.context.getLog().getError().log("First ad unit exposure time was never set");
                } else {
                    long longValue = l.longValue();
                    adExposureTracker.adUnitStartTimes.remove(str);
                    adExposureTracker.logAdUnitExposure(str, j - longValue, screen);
                }
                // Only the last open id closes the overall span; clearing firstExposureTime to 0
                // lets the next begin open a new one.
                if (adExposureTracker.adUnitCounts.isEmpty()) {
                    long j2 = adExposureTracker.firstExposureTime;
                    if (j2 == 0) {
                        adExposureTracker.context.getLog().getError().log("First ad exposure time was never set");
                    } else {
                        adExposureTracker.logAdExposure(j - j2, screen);
                        adExposureTracker.firstExposureTime = 0;
                    }
                }
            } else {
                // Still nested, so only the lowered count is stored and nothing is logged.
                adExposureTracker.adUnitCounts.put(str, Integer.valueOf(intValue));
            }
            return;
        }
        adExposureTracker.context.getLog().getError().logWithValue("Call to endAdUnitExposure for unknown ad unit id", str);
    }

    /**
     * Applies the same screen and 1000 ms rules as logAdUnitExposure, but the _xa event carries no
     * ad unit id.
     */
    @WorkerThread
    public final void logAdExposure(long j, ScreenInfo screenInfo) {
        if (screenInfo == null) {
            this.context.getLog().getVerbose().log("Not logging ad exposure. No active activity");
        } else if (j < 1000) {
            this.context.getLog().getVerbose().logWithValue("Not logging ad exposure. Less than 1000 ms. exposure", Long.valueOf(j));
        } else {
            Bundle bundle = new Bundle();
            bundle.putLong("_xt", j);
            ScreenParams.putInBundle(screenInfo, bundle, true);
            this.context.getEventLogger().logEvent("am", "_xa", bundle);
        }
    }

    /**
     * Null or empty ids are rejected on the calling thread; valid ones are queued with the
     * caller's time j.
     */
    public final void beginAdUnitExposure(String str, long j) {
        if (str == null || str.length() == 0) {
            this.context.getLog().getError().log("Ad unit id must be a non-empty string");
        } else {
            this.context.getScheduler().post(new BeginAdUnitExposureTask(this, str, j));
        }
    }

    public final void endAdUnitExposure(String str, long j) {
        if (str == null || str.length() == 0) {
            this.context.getLog().getError().log("Ad unit id must be a non-empty string");
        } else {
            this.context.getScheduler().post(new EndAdUnitExposureTask(this, str, j));
        }
    }

    @WorkerThread
    public final void endAllExposures(long j) {
        // Each open unit is logged with its time since start but keeps its entries;
        // resetExposureTimes then restarts them at j, so a later end logs only the time after j.
        ScreenInfo screen = this.context.getScreenService().getCurrentScreen(false);
        for (String next : this.adUnitStartTimes.keySet()) {
            logAdUnitExposure(next, j - ((Long) this.adUnitStartTimes.get(next)).longValue(), screen);
        }
        // Example: firstExposureTime 2000 and j 10000 log an 8000 ms _xa span, after which the
        // span restarts at 10000.
        if (!this.adUnitStartTimes.isEmpty()) {
            logAdExposure(j - this.firstExposureTime, screen);
        }
        resetExposureTimes(j);
    }
}
