/*
 * Exposes a Task that completes when an availability problem for the activity is resolved. The
 * task fails with an ApiException when resolution fails, and the helper tries to fail it with a
 * CancellationException when OooO0oo runs. getOrCreate reuses the helper registered on the
 * activity's lifecycle fragment under "GmsAvailabilityHelper". When the previous task has already
 * completed, it swaps in a new TaskCompletionSource, so a caller after a finished attempt gets a
 * fresh task. onErrorsResolved checks availability again and either completes the task or starts
 * another resolution round.
 */
package apiclient.internal;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.LifecycleCallback;

import java.util.concurrent.CancellationException;

import account.picker.ApiAvailabilityHelper;
import tasks.Task;
import tasks.TaskCompletionSource;

public final class GmsAvailabilityHelper extends AutoManageHelper
{
    public TaskCompletionSource<Void> taskSource;
    
    public GmsAvailabilityHelper(final LifecycleFragment lifecycleFragment) {
        super(lifecycleFragment, ApiAvailabilityHelper.getInstance());
        this.taskSource = new TaskCompletionSource<Void>();
        this.OooOOo0.addCallback("GmsAvailabilityHelper", this);
    }
    
    public final Task<Void> getTask() {
        return this.taskSource.getTask();
    }
    
    public static GmsAvailabilityHelper getOrCreate(@NonNull final Activity activity) {
        final LifecycleFragment fragment = LifecycleCallback.OooO0Oo(activity);
        final GmsAvailabilityHelper gmsAvailabilityHelper = fragment.getCallbackOrNull("GmsAvailabilityHelper", GmsAvailabilityHelper.class);
        if (gmsAvailabilityHelper != null) {
            // A completed task cannot be completed again, so it is replaced; an incomplete task is
            // shared with the earlier caller.
            if (gmsAvailabilityHelper.taskSource.getTask().isComplete()) {
                gmsAvailabilityHelper.taskSource = new TaskCompletionSource<Void>();
            }
            return gmsAvailabilityHelper;
        }
        return new GmsAvailabilityHelper(fragment);
    }
    
    @Override
    public final void onResolutionFailed(final ConnectionResult connectionResult, final int n) {
        final String errorMessage = connectionResult.o0000OOo();
        // A null message from the connection result falls back to a fixed text, and the Status
        // also carries the value from o0000OOO.
        final String message = errorMessage == null ? "Error connecting to Google Play services" : errorMessage;
        this.taskSource.setException(new ApiException(new Status(connectionResult, message, connectionResult.o0000OOO())));
    }
    
    @Override
    public final void onErrorsResolved() {
        final Activity lifecycleActivity = this.OooOOo0.getLifecycleActivity();
        // Without a host activity, availability cannot be checked, so the task is failed with a
        // Status of code 8.
        if (lifecycleActivity == null) {
            this.taskSource.trySetException(new ApiException(new Status(8)));
            return;
        }
        final int latestAvailability = this.apiAvailability.getLatestAvailability(lifecycleActivity);
        // An availability of 0 completes the task with a null result. Any other value, for example
        // 2, becomes ConnectionResult(2) and starts another resolution with request code 0, unless
        // the task has already completed.
        if (latestAvailability == 0) {
            this.taskSource.trySetResult(null);
            return;
        }
        if (this.taskSource.getTask().isComplete()) {
            return;
        }
        this.startFailureResolution(new ConnectionResult(latestAvailability, null), 0);
    }
    
    @Override
    public final void OooO0oo() {
        super.OooO0oo();
        // The parent's handling runs first, then the task is failed with a CancellationException.
        this.taskSource.trySetException(new CancellationException("Host activity was destroyed before Google Play services could be made available."));
    }
}
