/*
 * Ends the wait behind the updating dialog that ResolutionRunnable shows. execute clears the
 * helper's pending resolution and calls onRetry, then dismisses the dialog if it is still showing.
 */
package apiclient.internal;

import android.app.Dialog;

public final class DialogDismisser extends ManagerTask {
    public final ResolutionRunnable runnable;
    public final Dialog dialog;

    public DialogDismisser(ResolutionRunnable ResolutionRunnable, Dialog dialog) {
        this.runnable = ResolutionRunnable;
        this.dialog = dialog;
    }

    @Override
    public final void execute() {
        AutoManageHelper.retry(this.runnable.helper);
        if (this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
    }
}
