/*
 * Carries out, on the main thread, a resolution posted by AutoManageHelper.startFailureResolution.
 * It tries these steps in order: the result's own resolution through GoogleApiActivity with
 * request code 1; an error dialog with request code 2 when the api manager can build a resolution
 * intent; an updating dialog for code 18 that waits on a package receiver; otherwise an immediate
 * failure.
 */
package apiclient.internal;

import android.app.Dialog;

import androidx.annotation.MainThread;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiActivity;

import common.internal.Preconditions;

public final class ResolutionRunnable implements Runnable {
    public final ResolutionState resolution;
    public final AutoManageHelper helper;

    public ResolutionRunnable(AutoManageHelper autoManageHelper, ResolutionState state) {
        this.helper = autoManageHelper;
        this.resolution = state;
    }

    @Override
    @MainThread
    public final void run() {
        // While the helper is not started nothing is shown, and the pending state stays set.
        // Further failures are therefore still dropped until that state is cleared.
        if (!this.helper.started) {
            return;
        }
        ConnectionResult connectionResult = this.resolution.getConnectionResult();
        if (connectionResult.o0000Oo()) {
            this.helper.OooOOo0.startActivityForResult(GoogleApiActivity.OooO00o(this.helper.OooO0O0(), Preconditions.checkNotNull(connectionResult.o0000Oo0()), this.resolution.getClientId(), false), 1);
        } else if (this.helper.apiManager.createResolutionIntent(this.helper.OooO0O0(), connectionResult.o0000OOO(), null) != null) {
            this.helper.apiManager.showErrorDialogWithCallback(this.helper.OooO0O0(), this.helper.OooOOo0, connectionResult.o0000OOO(), 2, this.helper);
        } else if (connectionResult.o0000OOO() == 18) {
            Dialog createUpdatingDialog = this.helper.apiManager.createUpdatingDialog(this.helper.OooO0O0(), this.helper);
            this.helper.apiManager.registerPackageReceiver(this.helper.OooO0O0().getApplicationContext(), new DialogDismisser(this, createUpdatingDialog));
        } else {
            AutoManageHelper.handleFailure(this.helper, connectionResult, this.resolution.getClientId());
        }
    }
}
