/*
 * Drives resolution of one connection failure at a time. startFailureResolution records the
 * failure as the single pending ResolutionState and posts a ResolutionRunnable to the main looper,
 * which starts a resolution activity (request 1), shows an error dialog (request 2) or fails at
 * once. The activity-result override and onCancel then end the pending state through
 * clearAndRetry, which calls onRetry, or setResolutionFailure, which calls onFailure. The pending
 * state is saved to a Bundle and read back, so it outlives recreation of the host.
 */
package apiclient.internal;

import android.app.PendingIntent;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.concurrent.atomic.AtomicReference;

import account.picker.ApiAvailabilityHelper;
import app.compat.SkipMarker;
import support.LooperHandler;

/**
 * Resolves connection failures through resolution activities and error dialogs.
 */

public abstract class AutoManageHelper extends LifecycleCallback implements DialogInterface.OnCancelListener {
    /**
     * Set by OooOO0O and cleared by OooOO0o; ResolutionRunnable shows nothing while it is false.
     */
    public volatile boolean started;
    /**
     * Holds at most one failure under resolution; null means none is pending.
     */
    public final AtomicReference<ResolutionState> pendingResolution = new AtomicReference<>(null);
    /**
     * Bound to the main looper, so each posted ResolutionRunnable runs on the main thread.
     */
    public final Handler handler = new LooperHandler(Looper.getMainLooper());
    public final ApiAvailabilityHelper apiManager;

    @SkipMarker
    public AutoManageHelper(LifecycleFragment fragment, ApiAvailabilityHelper apiAvailabilityHelper) {
        super(fragment);
        apiManager = apiAvailabilityHelper;
    }

    public static void handleFailure(AutoManageHelper helper, ConnectionResult result, int clientId) {
        helper.setResolutionFailure(result, clientId);
    }

    /**
     * Yields -1 when nothing is pending, the same default OooO0oO reads for failed_client_id.
     */
    public static final int clientIdOf(@Nullable ResolutionState resolution) {
        return resolution == null ? -1 : resolution.getClientId();
    }

    public static void retry(AutoManageHelper helper) {
        helper.clearAndRetry();
    }

    @Override
    public final void OooO0o(int requestCode, int resultCode, Intent data) {
        ResolutionState resolution = pendingResolution.get();
        if (requestCode != 1) {
            if (requestCode == 2) {
                int availability = apiManager.getLatestAvailability(OooO0O0());
                if (availability == 0) {
                    clearAndRetry();
                    return;
                } else if (resolution == null) {
                    return;
                } else {
                    if (resolution.getConnectionResult().o0000OOO() == 18
                            && availability == 18) {
                        return;
                    }
                }
            }
        } else if (resultCode == -1) {
            clearAndRetry();
            return;
        } else if (resultCode == 0) {
            if (resolution == null) {
                return;
            }
            int i = 13;
            if (data != null) {
                i = data.getIntExtra("<<ResolutionFailureErrorDetail>>", 13);
            }
            setResolutionFailure(new ConnectionResult(i, null, resolution.getConnectionResult().toString()), clientIdOf(resolution));
            return;
        }
        if (resolution != null) {
            setResolutionFailure(resolution.getConnectionResult(), resolution.getClientId());
        }
    }

    @Override
    public final void OooO0oO(@Nullable Bundle bundle) {
        super.OooO0oO(bundle);
        if (bundle != null) {
            // If resolving_error is false or absent, the pending state is cleared. A null bundle
            // leaves the pending state untouched.
            this.pendingResolution.set(bundle.getBoolean("resolving_error", false)
                    ? new ResolutionState(new ConnectionResult(bundle.getInt("failed_status"), (PendingIntent) bundle.getParcelable("failed_resolution")), bundle.getInt("failed_client_id", -1))
                    : null);
        }
    }

    @Override
    public final void OooOO0(Bundle bundle) {
        super.OooOO0(bundle);
        ResolutionState resolution = this.pendingResolution.get();
        if (resolution != null) {
            bundle.putBoolean("resolving_error", true);
            bundle.putInt("failed_client_id", resolution.getClientId());
            bundle.putInt("failed_status", resolution.getConnectionResult().o0000OOO());
            bundle.putParcelable("failed_resolution", resolution.getConnectionResult().o0000Oo0());
        }
    }

    @Override
    public void OooOO0O() {
        super.OooOO0O();
        this.started = true;
    }

    @Override
    public void OooOO0o() {
        super.OooOO0o();
        this.started = false;
    }

    public final void setResolutionFailure(ConnectionResult result, int clientId) {
        this.pendingResolution.set(null);
        onFailure(result, clientId);
    }

    public final void clearAndRetry() {
        this.pendingResolution.set(null);
        onRetry();
    }

    public final void startFailureResolution(ConnectionResult connectionResult, int clientId) {
        ResolutionState resolution = new ResolutionState(connectionResult, clientId);
        // compareAndSet from null means that a second failure reported while one is pending is
        // dropped, and no second runnable is posted.
        if (this.pendingResolution.compareAndSet(null, resolution)) {
            this.handler.post(new ResolutionRunnable(this, resolution));
        }
    }

    public abstract void onFailure(ConnectionResult connectionResult, int clientId);

    public abstract void onRetry();

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        setResolutionFailure(new ConnectionResult(13, null), clientIdOf(this.pendingResolution.get()));
    }
}
