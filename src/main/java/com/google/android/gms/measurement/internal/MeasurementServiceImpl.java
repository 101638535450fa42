/*
 * Binder-side measurement service that checks the calling package on almost every request and then
 * hands the work to the app context's worker thread. Methods that return data submit a task, block
 * on its `Future`, and turn interruption or task failure into a logged empty list or null.
 * Fire-and-forget methods go through `runAsync`. The instance caches caller identity in
 * `callingPackage` and `trusted`, so the first verified package binds the instance for all later
 * calls. Events may pass through a per-package EES evaluator that can edit them or create extra
 * events before they are dispatched.
 */
package com.google.android.gms.measurement.internal;

import android.content.ContentValues;
import android.database.sqlite.SQLiteException;
import android.os.Binder;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.BinderThread;

import common.internal.Preconditions;
import com.google.android.gms.common.GooglePlayServicesUtilLight;
import com.google.android.gms.internal.measurement.EvaluatedEvent;
import com.google.android.gms.internal.measurement.EvaluationException;
import com.google.android.gms.internal.measurement.EventEvaluator;
import signing.SignatureVerifier;
import util.UidVerifier;
import util.VisibleForTesting;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class MeasurementServiceImpl extends MeasurementServiceStub {
    public final AppContext appContext;
    /**
     * Starts null. It is set once, to the first package name whose owner matches the Binder
     * calling uid, and every later non-trusted call must use that same name.
     */
    public String callingPackage;
    /**
     * Stays null until the first check that allows trusted callers. After that it is fixed for the
     * lifetime of this instance, so a later change in caller does not recompute it.
     */
    public Boolean trusted;

    public MeasurementServiceImpl(AppContext appContext, String string) {
        Preconditions.checkNotNull(appContext);
        this.appContext = appContext;
        this.callingPackage = null;
    }

    public static AppContext getAppContext(MeasurementServiceImpl measurementService) {
        return measurementService.appContext;
    }

    /**
     * `checkReady` runs before `processEvent`, so an app context that is not ready rejects the
     * event instead of processing it.
     */
    public final void dispatchEvent(Event event, AppMetadata2 appMetadata) {
        this.appContext.checkReady();
        this.appContext.processEvent(event, appMetadata);
    }

    @VisibleForTesting
    public final Event filterEvent(Event event, AppMetadata2 appMetadata) {
        EventParams params;
        if (!(!"_cmp".equals(event.name) || (params = event.params) == null || params.size() == 0)) {
            String source = event.params.getString("_cis");
            if ("referrer broadcast".equals(source) || "referrer API".equals(source)) {
                this.appContext.getLogger().getAlwaysLogger().logWithValue("Event has been filtered ", event.toString());
                return new Event("_cmpx", event.params, event.origin, event.timestamp);
            }
        }
        return event;
    }

    @VisibleForTesting
    public final void runAsync(Runnable task) {
        Preconditions.checkNotNull(task);
        // On the worker thread the task runs inline instead of being queued behind the task that
        // is currently running.
        if (this.appContext.getWorker().isWorkerThread()) {
            task.run();
            return;
        }
        this.appContext.getWorker().schedule(task);
    }

    @BinderThread
    public final void checkAppMetadata(AppMetadata2 appMetadata, boolean allowTrusted) {
        Preconditions.checkNotNull(appMetadata);
        Preconditions.checkNotEmpty(appMetadata.packageName);
        checkCallingPackage(appMetadata.packageName, false);
        this.appContext.getUtils().checkAppIds(appMetadata.gmpAppId, appMetadata.admobAppId);
    }

    @BinderThread
    public final void checkCallingPackage(String packageName, boolean allowTrusted) {
        // An empty package name is rejected before the try block, so this path logs once and never
        // reaches the generic catch below.
        if (TextUtils.isEmpty(packageName)) {
            this.appContext.getLogger().getErrorLogger().log("Measurement Service called without app package");
            throw new SecurityException("Measurement Service called without app package");
        }
        try {
            if (allowTrusted) {
                // Trusted callers may act for any package; the result is cached.
                if (this.trusted == null) {
                    // A caller counts as trusted through the already bound fixed package name, a
                    // trusted uid, or a uid signed as the verifier requires. Whichever result
                    // comes first is then cached in `trusted`.
                    if ("com.google.android.gms".equals(this.callingPackage)
                            || UidVerifier.isTrustedUid(this.appContext.getContext(), Binder.getCallingUid())
                            || SignatureVerifier.getInstance(this.appContext.getContext()).isUidSigned(Binder.getCallingUid())) {
                        this.trusted = true;
                    } else {
                        this.trusted = false;
                    }
                }
                if (this.trusted.booleanValue()) {
                    return;
                }
            }
            // Binding happens only while no package is bound and only when the calling uid owns
            // the name. For example, after package A is bound, a request naming B fails even if
            // the same uid owns B.
            if (this.callingPackage == null
                    && GooglePlayServicesUtilLight.uidHasPackageName(this.appContext.getContext(), Binder.getCallingUid(), packageName)) {
                this.callingPackage = packageName;
            }
            if (!packageName.equals(this.callingPackage)) {
                throw new SecurityException(String.format("Unknown calling package name '%s'.", packageName));
            }
        } catch (SecurityException e) {
            this.appContext.getLogger().getErrorLogger().logWithValue("Measurement Service called with invalid calling package. appId", MeasurementLogger.wrapString(packageName));
            throw e;
        }
    }

    /**
     * Without an EES config for the package the event goes straight to `dispatchEvent`. With a
     * config, the evaluator is taken from the metadata source's cache, and an empty package name
     * or a cache miss falls through to a plain dispatch at the end.
     */
    public final void dispatchWithEes(Event event, AppMetadata2 appMetadata) {
        if (!this.appContext.getMetadataSource().hasEesConfig(appMetadata.packageName)) {
            dispatchEvent(event, appMetadata);
            return;
        }
        this.appContext.getLogger().getVerboseLogger().logWithValue("EES config found for", appMetadata.packageName);
        AppMetadataSource metadataSource = this.appContext.getMetadataSource();
        String packageName = appMetadata.packageName;
        EventEvaluator evaluator = TextUtils.isEmpty(packageName) ? null : (EventEvaluator) metadataSource.evaluatorCache.get(packageName);
        if (evaluator != null) {
            boolean applied;
            try {
                // The evaluator sees the params as a map and the event under its mapped EES name.
                // When `EventNameMapper` has no mapping, the raw name is used.
                Map params = this.appContext.getEventUtils().bundleToMap(event.params.toBundle(), true);
                String eesName = EventNameMapper.mapName(event.name);
                if (eesName == null) {
                    eesName = event.name;
                }
                applied = evaluator.evaluate(new EvaluatedEvent(eesName, event.timestamp, params));
            } catch (EvaluationException e) {
                this.appContext.getLogger().getErrorLogger().logWithTwoValues("EES error. appId, eventName", appMetadata.gmpAppId, event.name);
                applied = false;
            }
            if (!applied) {
                this.appContext.getLogger().getVerboseLogger().logWithValue("EES was not applied to event", event.name);
                dispatchEvent(event, appMetadata);
                return;
            }
            // When the evaluator edited the event, the dispatched event is rebuilt from the
            // evaluator's current state and the incoming one is discarded.
            if (evaluator.isEventEdited()) {
                this.appContext.getLogger().getVerboseLogger().logWithValue("EES edited event", event.name);
                event = this.appContext.getEventUtils().toEvent(evaluator.getState().getCurrentEvent());
            }
            // The primary event is dispatched before any created events, and each created event is
            // dispatched with the same app metadata as the primary event.
            dispatchEvent(event, appMetadata);
            if (evaluator.hasCreatedEvents()) {
                for (EvaluatedEvent createdEvent : (List<EvaluatedEvent>) evaluator.getState().getCreatedEvents()) {
                    this.appContext.getLogger().getVerboseLogger().logWithValue("EES logging created event", createdEvent.getName());
                    dispatchEvent(this.appContext.getEventUtils().toEvent(createdEvent), appMetadata);
                }
            }
            return;
        }
        this.appContext.getLogger().getVerboseLogger().logWithValue("EES not loaded for", appMetadata.packageName);
        dispatchEvent(event, appMetadata);
    }

    @Override
    @BinderThread
    public final List getConditionalUserPropertiesByOrigin(String packageName, String origin, String propertyName) {
        // Trusted callers may ask on behalf of any package. This call blocks the Binder thread
        // until the worker task finishes, and any failure yields an empty list.
        checkCallingPackage(packageName, true);
        try {
            return (List) this.appContext.getWorker().submit(new GetConditionalUserPropertiesByOriginTask(this, packageName, origin, propertyName)).get();
        } catch (InterruptedException | ExecutionException e) {
            this.appContext.getLogger().getErrorLogger().logWithValue("Failed to get conditional user properties as", e);
            return Collections.emptyList();
        }
    }

    @Override
    @BinderThread
    public final String getAppInstanceId(AppMetadata2 appMetadata) {
        // Unlike most reads, this call is answered directly on the Binder thread without going
        // through the worker.
        checkAppMetadata(appMetadata, false);
        return this.appContext.getAppInstanceId(appMetadata);
    }

    @Override
    @BinderThread
    public final byte[] getEventBytes(Event event, String packageName) {
        Preconditions.checkNotEmpty(packageName);
        Preconditions.checkNotNull(event);
        checkCallingPackage(packageName, true);
        this.appContext.getLogger().getWarnLogger().logWithValue("Log and bundle. event", this.appContext.getNameFormatter().format(event.name));
        // The start time is taken in milliseconds from nanoseconds. For example, a start at
        // 5,000,000,000 ns and an end at 5,250,000,000 ns log 5250 - 5000 = 250 ms.
        long startMillis = this.appContext.getClock().nanoTime() / 1000000L;
        // `submitFirst` places this task ahead of already queued work, because the caller blocks
        // on it.
        Future future = this.appContext.getWorker().submitFirst(new LogAndBundleTask(this, event, packageName));
        try {
            byte[] bytes = (byte[]) future.get();
            // A null result becomes an empty array, so a successful call never returns null.
            // Interruption or task failure, however, does return null.
            if (bytes == null) {
                this.appContext.getLogger().getErrorLogger().logWithValue("Log and bundle returned null. appId", MeasurementLogger.wrapString(packageName));
                bytes = new byte[0];
            }
            long endNanos = this.appContext.getClock().nanoTime();
            this.appContext.getLogger().getWarnLogger().logWithThreeValues("Log and bundle processed. event, size, time_ms",
                    this.appContext.getNameFormatter().format(event.name), bytes.length, endNanos / 1000000L - startMillis);
            return bytes;
        } catch (InterruptedException | ExecutionException e) {
            this.appContext.getLogger().getErrorLogger().logWithThreeValues("Failed to log and bundle. appId, event, error",
                    MeasurementLogger.wrapString(packageName), this.appContext.getNameFormatter().format(event.name), e);
            return null;
        }
    }

    @Override
    @BinderThread
    public final List getConditionalUserProperties(String origin, String propertyName, AppMetadata2 appMetadata) {
        checkAppMetadata(appMetadata, false);
        String appId = appMetadata.packageName;
        Preconditions.checkNotNull(appId);
        try {
            // Reads for the metadata's own package. Failures are logged and answered with an empty
            // list.
            return (List) this.appContext.getWorker().submit(new GetConditionalUserPropertiesTask(this, appId, origin, propertyName)).get();
        } catch (InterruptedException | ExecutionException e) {
            this.appContext.getLogger().getErrorLogger().logWithValue("Failed to get conditional user properties", e);
            return Collections.emptyList();
        }
    }

    @Override
    @BinderThread
    public final List getUserProperties(String packageName, String origin, String propertyName, boolean includeInternal) {
        checkCallingPackage(packageName, true);
        try {
            // The list is pre-sized to the record count. When `includeInternal` is false, records
            // whose names `UserAttributeFilter.isInternalName` flags are dropped; when it is true,
            // all records are kept.
            List<UserAttributeRecord> list = (List) this.appContext.getWorker().submit(new GetUserPropertiesTask(this, packageName, origin, propertyName)).get();
            ArrayList arrayList = new ArrayList(list.size());
            for (UserAttributeRecord userAttributeRecord : list) {
                if (includeInternal || !UserAttributeFilter.isInternalName(userAttributeRecord.name)) {
                    arrayList.add(new UserAttribute(userAttributeRecord));
                }
            }
            return arrayList;
        } catch (InterruptedException | ExecutionException e) {
            this.appContext.getLogger().getErrorLogger().logWithTwoValues("Failed to get user properties as. appId", MeasurementLogger.wrapString(packageName), e);
            return Collections.emptyList();
        }
    }

    @Override
    @BinderThread
    public final List getUserPropertiesFiltered(String origin, String propertyName, boolean includeInternal, AppMetadata2 appMetadata) {
        checkAppMetadata(appMetadata, false);
        String appId = appMetadata.packageName;
        Preconditions.checkNotNull(appId);
        try {
            // Uses the same filtering as `getUserProperties`, but scoped to the checked metadata
            // package instead of a trusted caller's chosen package.
            List<UserAttributeRecord> list = (List) this.appContext.getWorker().submit(new GetUserPropertiesFilteredTask(this, appId, origin, propertyName)).get();
            ArrayList arrayList = new ArrayList(list.size());
            for (UserAttributeRecord userAttributeRecord : list) {
                if (includeInternal || !UserAttributeFilter.isInternalName(userAttributeRecord.name)) {
                    arrayList.add(new UserAttribute(userAttributeRecord));
                }
            }
            return arrayList;
        } catch (InterruptedException | ExecutionException e) {
            this.appContext.getLogger().getErrorLogger().logWithTwoValues("Failed to query user properties. appId", MeasurementLogger.wrapString(appMetadata.packageName), e);
            return Collections.emptyList();
        }
    }

    @Override
    @BinderThread
    public final void logEvent(Event event, AppMetadata2 appMetadata) {
        Preconditions.checkNotNull(event);
        checkAppMetadata(appMetadata, false);
        // The event is queued for processing after the package check, so this Binder call returns
        // before the event is handled.
        runAsync(new ProcessEventTask(this, event, appMetadata));
    }

    @Override
    @BinderThread
    public final void finishUpload(AppMetadata2 appMetadata) {
        Preconditions.checkNotEmpty(appMetadata.packageName);
        // Only the package name is checked here, not the app ids that `checkAppMetadata` would
        // also verify.
        checkCallingPackage(appMetadata.packageName, false);
        runAsync(new ServiceTaskRunnable(this, appMetadata));
    }

    @Override
    @BinderThread
    public final void logAppEvent(long timestamp, String origin, String appId, String name) {
        // Arguments are reordered for the task's constructor, which takes `appId`, `name`,
        // `origin` and then `timestamp`. No caller check runs on this path.
        runAsync(new SetUserPropertyTask(this, appId, name, origin, timestamp));
    }

    @Override
    @BinderThread
    public final void logEventForApp(Event event, String packageName, String origin) {
        Preconditions.checkNotNull(event);
        Preconditions.checkNotEmpty(packageName);
        checkCallingPackage(packageName, true);
        // Trusted callers may publish for any package.
        runAsync(new EventPublishTask(this, event, packageName));
    }

    @Override
    @BinderThread
    public final void beginSession(AppMetadata2 appMetadata) {
        Preconditions.checkNotEmpty(appMetadata.packageName);
        Preconditions.checkNotNull(appMetadata.consentSettings);
        Runnable consentSettingsTask = new ConsentSettingsTask(this, appMetadata);
        Preconditions.checkNotNull(consentSettingsTask);
        // Consent work goes through `scheduleFirst`, so it jumps ahead of tasks already queued. On
        // the worker thread it runs inline instead.
        if (this.appContext.getWorker().isWorkerThread()) {
            consentSettingsTask.run();
        } else {
            this.appContext.getWorker().scheduleFirst(consentSettingsTask);
        }
    }

    @Override
    @BinderThread
    public final List getUserPropertiesForApp(AppMetadata2 appMetadata, boolean includeInternal) {
        checkAppMetadata(appMetadata, false);
        String appId = appMetadata.packageName;
        Preconditions.checkNotNull(appId);
        try {
            List<UserAttributeRecord> list = (List) this.appContext.getWorker().submit(new GetUserPropertiesForAppTask(this, appId)).get();
            ArrayList arrayList = new ArrayList(list.size());
            for (UserAttributeRecord userAttributeRecord : list) {
                if (includeInternal || !UserAttributeFilter.isInternalName(userAttributeRecord.name)) {
                    arrayList.add(new UserAttribute(userAttributeRecord));
                }
            }
            return arrayList;
        } catch (InterruptedException | ExecutionException e) {
            this.appContext.getLogger().getErrorLogger().logWithTwoValues("Failed to get user properties. appId", MeasurementLogger.wrapString(appMetadata.packageName), e);
            // Unlike the other list reads, this method returns null on failure, so callers must
            // handle a null result.
            return null;
        }
    }

    @Override
    @BinderThread
    public final void setUserPropertyValue(UserAttribute userAttribute, AppMetadata2 appMetadata) {
        Preconditions.checkNotNull(userAttribute);
        checkAppMetadata(appMetadata, false);
        runAsync(new SetUserPropertyValueTask(this, userAttribute, appMetadata));
    }

    @Override
    @BinderThread
    public final void clearConditionalUserProperty(ConditionalEvent conditionalEvent, AppMetadata2 appMetadata) {
        Preconditions.checkNotNull(conditionalEvent);
        Preconditions.checkNotNull(conditionalEvent.userAttribute);
        checkAppMetadata(appMetadata, false);
        // The task gets a new `ConditionalEvent` built from the argument, with `packageName` taken
        // from the checked metadata instead of the caller's field.
        ConditionalEvent eventCopy = new ConditionalEvent(conditionalEvent);
        eventCopy.packageName = appMetadata.packageName;
        runAsync(new ConditionalEventTaskPlaceholder(this, eventCopy, appMetadata));
    }

    @Override
    @BinderThread
    public final void resetData(AppMetadata2 appMetadata) {
        checkAppMetadata(appMetadata, false);
        runAsync(new AppDataResetTask(this, appMetadata));
    }

    @Override
    @BinderThread
    public final void removeAppData(AppMetadata2 appMetadata) {
        checkAppMetadata(appMetadata, false);
        runAsync(new RemoveAppDataTask(this, appMetadata));
    }

    @Override
    @BinderThread
    public final void setConsent(Bundle bundle, AppMetadata2 appMetadata) {
        checkAppMetadata(appMetadata, false);
        String appId = appMetadata.packageName;
        Preconditions.checkNotNull(appId);
        // Runs on the worker. It requires the store to be on its worker thread and initialized
        // before it writes.
        runAsync(() -> {
            MeasurementStore store = this.appContext.getStore();
            store.checkOnWorkerThread();
            store.checkInitialized();
            // The bundle is wrapped in an `EventRecord` named "dep" with zero timestamps and
            // serialized to proto bytes. The bytes are stored as the app's default event
            // parameters.
            EventRecord record = new EventRecord(store.host, "", appId, "dep", 0L, 0L, bundle);
            byte[] data = store.appContext.getEventUtils().toEventProto(record).toByteArray();
            store.host.getLogger().getVerboseLogger()
                    .logWithTwoValues("Saving default event parameters, appId, data size", store.host.getNameFormatter().format(appId),
                    data.length);
            ContentValues values = new ContentValues();
            values.put("app_id", appId);
            values.put("parameters", data);
            try {
                // Conflict algorithm 5 is `SQLiteDatabase.CONFLICT_REPLACE`, so a row that
                // conflicts is replaced. A result of -1 means the insert failed, and it is only
                // logged.
                if (store.getWritableDatabase().insertWithOnConflict("default_event_params", null, values, 5) == -1L) {
                    store.host.getLogger().getErrorLogger()
                            .logWithValue("Failed to insert default event parameters (got -1). appId", MeasurementLogger.wrapString(appId));
                }
            } catch (SQLiteException e) {
                store.host.getLogger().getErrorLogger()
                        .logWithTwoValues("Error storing default event parameters. appId", MeasurementLogger.wrapString(appId), e);
            }
        });
    }

    @Override
    @BinderThread
    public final void setConditionalUserProperty(ConditionalEvent conditionalEvent) {
        Preconditions.checkNotNull(conditionalEvent);
        Preconditions.checkNotNull(conditionalEvent.userAttribute);
        Preconditions.checkNotEmpty(conditionalEvent.packageName);
        // The package name comes from the event itself. Trusted callers may set properties for any
        // package.
        checkCallingPackage(conditionalEvent.packageName, true);
        ConditionalEvent eventCopy = new ConditionalEvent(conditionalEvent);
        runAsync(new ConditionalEventTask(this, eventCopy));
    }
}
