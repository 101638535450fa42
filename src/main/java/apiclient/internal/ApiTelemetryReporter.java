/*
 * Records one API method call as a MethodInvocation and passes it to the client for reporting.
 * createIfEnabled runs when the call starts. It applies the gating checks and returns a reporter
 * holding the start times, or null when telemetry is off for this call. onComplete is the task
 * completion hook: it repeats those checks, maps the task outcome to status codes, computes the
 * timing and calls client.Oooo0o0. resolveTelemetryConfig supplies the per-connection method
 * filtering that both steps share.
 */
package apiclient.internal;

import android.os.SystemClock;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.OooO0o_2;
import com.google.android.gms.common.api.internal.o00oO0o_2;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.MethodInvocation;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;

import app.compat.ArrayHelper;
import app.compat.SkipMarker;

import common.internal.RemoteServiceClient;
import common.internal.RootTelemetryHolder;

import tasks.OnCompleteListener3;
import tasks.Task;

public final class ApiTelemetryReporter<T> implements OnCompleteListener3<T> {

    public final OooO0o_2 client;
    public final int methodId;
    public final ApiKey<?> apiKey;
    /**
     * Wall-clock start from System.currentTimeMillis, or 0 when timing was off at creation;
     * onComplete reads a positive value as timing on.
     */
    public final long startTimeMillis;
    /**
     * Start on the SystemClock.elapsedRealtime clock, used only for the duration so wall-clock
     * changes don't skew it; 0 when timing is off.
     */
    public final long startElapsedMillis;

    @SkipMarker
    public ApiTelemetryReporter(
            OooO0o_2 client,
            int methodId,
            ApiKey<?> apiKey,
            long startTimeMillis,
            long startElapsedMillis,
            @Nullable String callingPackage,
            @Nullable String featureId) {
        this.client = client;
        this.methodId = methodId;
        this.apiKey = apiKey;
        this.startTimeMillis = startTimeMillis;
        this.startElapsedMillis = startElapsedMillis;
    }

    @Nullable
    public static <T> ApiTelemetryReporter<T> createIfEnabled(
            OooO0o_2 client, int methodId, ApiKey<?> apiKey) {
        // No reporter at all when client.OooO0oO() is false; onComplete checks the same condition
        // again.
        if (!client.OooO0oO()) {
            return null;
        }

        // Timing defaults to on when no root configuration exists; with one, o0000Oo0() false
        // drops the reporter and o0000Oo() decides timing.
        boolean enabled = true;
        RootTelemetryConfiguration rootTelemetryConfiguration =
                RootTelemetryHolder.getInstance().getConfiguration();
        if (rootTelemetryConfiguration != null) {
            if (!rootTelemetryConfiguration.o0000Oo0()) {
                return null;
            }
            enabled = rootTelemetryConfiguration.o0000Oo();

            o00oO0o_2<?> clientApiManager = client.OooOo(apiKey);
            // Without an o00oO0o_2 for this key the root setting stands here, whereas onComplete
            // sends nothing in that case.
            if (clientApiManager != null) {
                if (!(clientApiManager.OooOOoo() instanceof RemoteServiceClient)) {
                    return null;
                }

                RemoteServiceClient connectionClient = (RemoteServiceClient) clientApiManager.OooOOoo();
                // The per-connection config is consulted only once the client has connection info
                // and is not connecting; its o0000OoO() then replaces the root timing flag, and a
                // null result means this method is filtered out.
                if (connectionClient.hasConnectionInfo() && !connectionClient.isConnecting()) {
                    ConnectionTelemetryConfiguration config =
                            resolveTelemetryConfig(clientApiManager, connectionClient, methodId);
                    if (config == null) {
                        return null;
                    }

                    clientApiManager.OooOooO();
                    enabled = config.o0000OoO();
                }
            }
        }

        return new ApiTelemetryReporter<>(
                client,
                methodId,
                apiKey,
                enabled ? System.currentTimeMillis() : 0L,
                enabled ? SystemClock.elapsedRealtime() : 0L,
                /* callingPackage= */ null,
                /* featureId= */ null);
    }

    @Nullable
    public static ConnectionTelemetryConfiguration resolveTelemetryConfig(
            o00oO0o_2<?> apiManager, RemoteServiceClient<?> connectionClient, int methodId) {
        ConnectionTelemetryConfiguration config = connectionClient.getTelemetryConfiguration();
        // A missing config, or one whose o0000Oo() is false, excludes every method.
        if (config == null || !config.o0000Oo()) {
            return null;
        }

        // The allow list wins when present: with {3, 7}, methodId 5 is rejected whatever the deny
        // list holds; the deny list is read only when there is no allow list.
        int[] methodWhitelist = config.o0000OOo();
        if (methodWhitelist == null) {
            int[] methodDenylist = config.o0000Oo0();
            if (methodDenylist != null && ArrayHelper.contains(methodDenylist, methodId)) {
                return null;
            }
        } else if (!ArrayHelper.contains(methodWhitelist, methodId)) {
            return null;
        }

        // Last gate: apiManager.OooOOOo() of 2 against config.o0000OOO() of 10 keeps the config,
        // while 10 against 10 returns null.
        return apiManager.OooOOOo() < config.o0000OOO() ? config : null;
    }

    @Override
    @WorkerThread
    public final void onComplete(@NonNull Task<T> task) {
        if (!client.OooO0oO()) {
            return;
        }

        RootTelemetryConfiguration rootTelemetryConfiguration =
                RootTelemetryHolder.getInstance().getConfiguration();
        if (rootTelemetryConfiguration != null && !rootTelemetryConfiguration.o0000Oo0()) {
            return;
        }

        o00oO0o_2<?> clientApiManager = client.OooOo(apiKey);
        if (clientApiManager == null) {
            return;
        }

        if (!(clientApiManager.OooOOoo() instanceof RemoteServiceClient)) {
            return;
        }

        final RemoteServiceClient connectionClient = (RemoteServiceClient) clientApiManager.OooOOoo();

        // Timing stays on only if start times were recorded when the reporter was created.
        boolean enabled = startTimeMillis > 0;
        int registeredServiceId = connectionClient.getGCoreServiceId();

        int rateLimitWindowSec;
        int captureMaxBytes;
        int rootVersion;
        // With a root configuration its timing flag is ANDed in and the window, size and version
        // come from it; otherwise the fixed defaults 5000, 100 and 0 apply.
        if (rootTelemetryConfiguration != null) {
            enabled &= rootTelemetryConfiguration.o0000Oo();
            rateLimitWindowSec = rootTelemetryConfiguration.o0000OOO();
            captureMaxBytes = rootTelemetryConfiguration.o0000OOo();
            rootVersion = rootTelemetryConfiguration.getVersion();

            if (connectionClient.hasConnectionInfo() && !connectionClient.isConnecting()) {
                ConnectionTelemetryConfiguration config =
                        resolveTelemetryConfig(clientApiManager, connectionClient, methodId);
                if (config == null) {
                    return;
                }

                // The connection config overrides timing, dropping the root flag, and
                // captureMaxBytes, and still cancels the report if the method is filtered out.
                enabled = config.o0000OoO() && startTimeMillis > 0;
                captureMaxBytes = config.o0000OOO();
            }
        } else {
            rateLimitWindowSec = 5000;
            captureMaxBytes = 100;
            rootVersion = 0;
        }

        OooO0o_2 localClient = client;
        int statusCode;
        int connectionResult;
        // Success gives 0 and 0, cancellation 100 and -1, other failures 101 and -1 unless an
        // ApiException supplies its Status code and, when present, its ConnectionResult code.
        if (task.isSuccessful()) {
            statusCode = 0;
            connectionResult = 0;
        } else if (task.isCanceled()) {
            statusCode = 100;
            connectionResult = -1;
        } else {
            statusCode = 101;
            Exception exception = task.getException();
            if (exception instanceof ApiException) {
                ApiException apiException = (ApiException) exception;
                Status status = apiException.OooO00o();
                statusCode = status.o0000Oo0();
                ConnectionResult connectionResult1 = status.o0000OOO();
                if (connectionResult1 == null) {
                    connectionResult = -1;
                } else {
                    connectionResult = connectionResult1.o0000OOO();
                }
            } else {
                connectionResult = -1;
            }
        }

        long startTime;
        long endTime;
        int elapsedMillis;
        // With timing off both timestamps are 0 and the duration is -1; with timing on, a start at
        // elapsed 1000 and an end at 1250 give 250.
        if (enabled) {
            startTime = startTimeMillis;
            endTime = System.currentTimeMillis();
            // Ignore overflow
            elapsedMillis = (int) (SystemClock.elapsedRealtime() - startElapsedMillis);
        } else {
            startTime = 0;
            endTime = 0;
            elapsedMillis = -1;
        }

        MethodInvocation methodInvocation =
                new MethodInvocation(
                        methodId,
                        statusCode,
                        connectionResult,
                        startTime,
                        endTime,
                        null,
                        null,
                        registeredServiceId,
                        elapsedMillis);
        // Sends the record together with rootVersion, rateLimitWindowSec and captureMaxBytes.
        localClient.Oooo0o0(methodInvocation, rootVersion, rateLimitWindowSec, captureMaxBytes);
    }
}
