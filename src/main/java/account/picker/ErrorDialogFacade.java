/*
 * Static helpers that take error codes from the inherited OooO00o_2 methods and pass dialog,
 * notification and recheck work to the ApiAvailabilityHelper singleton. Each dialog path first
 * replaces a code with 18 when OooOOOO holds for it, the same check
 * AvailabilityChecker.isUserResolvableError wraps. The deprecated shorter overloads fill in a null
 * listener and forward to the longer forms, and showErrorDialog reaches showErrorDialogFragment
 * with no fragment.
 */
package account.picker;

import annotations.PublicApi;

import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import app.compat.SkipMarker;

import common.internal.CreateAction;
import common.internal.DialogRedirect;

import com.google.android.gms.common.OooO00o_2;

/**
 * Static helpers that check Google Play services and show error dialogs or notifications
 * for its error codes.
 */
public final class ErrorDialogFacade extends OooO00o_2 {

    /**
     * Same value as AvailabilityChecker.playServicesPackage, so either class can be used for the
     * package name.
     */
    @Deprecated
    @NonNull
    public static final String playServicesPackage = "com.google.android.gms";

    @NonNull
    public static final String vendingPackage = "com.android.vending";
    @Deprecated
    public static final int clientVersion = OooO00o_2.OooO00o;
    /**
     * Tag under which showErrorDialogFragment shows a dialog built for a fragment.
     */
    @NonNull
    public static final String errorDialogTag = "GooglePlayServicesErrorDialog";


    @Deprecated
    @PublicApi
    public static int getAvailabilityCode(@NonNull Context context, int minApkVersion) {
        // Returns the raw OooOOO0 code; AvailabilityChecker.resolveAvailability makes the same
        // call but then turns a code that OooOOOO accepts into 18.
        return OooOOO0(context, minApkVersion);
    }

    @Deprecated
    @CreateAction
    public static int getAvailability(@NonNull Context context) {
        return OooO00o_2.OooOO0o(context);
    }

    @Deprecated
    public static boolean isSuccessCode(int resultCode) {
        return OooO00o_2.OooOOoo(resultCode);
    }

    @SkipMarker
    @Deprecated
    @NonNull
    public static String getErrorString(int resultCode) {
        return OooO00o_2.OooO0oO(resultCode);
    }

    @Deprecated
    public static boolean showErrorDialog(int resultCode, @NonNull Activity activity,
            int requestCode) {
        // Passes a null listener to the four-argument form, which reaches showErrorDialogFragment
        // with no fragment.
        return showErrorDialog(resultCode, activity, requestCode, null);
    }

    @Nullable
    @Deprecated
    public static Dialog createErrorDialog(
            int errorCode, @NonNull Activity activity, int requestCode) {
        return createErrorDialog(errorCode, activity, requestCode, null);
    }

    @Nullable
    @Deprecated
    public static Dialog createErrorDialog(
            int errorCode,
            @NonNull Activity activity,
            int requestCode,
            @Nullable final DialogInterface.OnCancelListener cancelListener) {
        // A code accepted by OooOOOO is replaced before the dialog is built, so the dialog shows
        // code 18 rather than the code passed in.
        if (true == OooOOOO(activity, errorCode)) {
            errorCode = 18;
        }
        // Only builds the dialog and never shows it; a null from the helper is returned to the
        // caller as is.
        return ApiAvailabilityHelper.getInstance()
                .getErrorDialog(activity, errorCode, requestCode, cancelListener);
    }

    @Deprecated
    public static boolean showErrorDialog(
            int resultCode,
            @NonNull Activity activity,
            int requestCode,
            @Nullable final DialogInterface.OnCancelListener cancelListener) {
        // With a null fragment, the helper's own showErrorDialog builds and shows the dialog.
        return showErrorDialogFragment(resultCode, activity, null, requestCode, cancelListener);
    }

    @NonNull
    public static Resources getResources(@NonNull Context context) {
        return OooOO0(context);
    }

    @Deprecated
    @NonNull
    public static PendingIntent getErrorPendingIntent(
            int errorCode, @NonNull Context context, int requestCode) {
        // Unlike AvailabilityChecker.getErrorResolutionPendingIntent, this result is declared
        // non-null.
        return OooO00o_2.OooO0o(errorCode, context, requestCode);
    }

    @NonNull
    public static Context getContext(@NonNull Context context) {
        return OooO(context);
    }


    /**
     * Posts an error notification for {@code errorCode}, or schedules a recheck when the
     * code maps to an update in progress.
     *
     * @param errorCode the connection error code to send the notification for.
     * @param context the context used to send the notification.
     */
    @Deprecated
    public static void cancelNotification(int errorCode, @NonNull Context context) {
        ApiAvailabilityHelper apiAvailabilityHelper =
                ApiAvailabilityHelper.getInstance();
        // A notification is posted only when both OooOOOO and OooOOOo are false; OooOOOo is the
        // check behind AvailabilityChecker.isPlayServicesUpdating.
        if (!OooOOOO(context, errorCode)
                && !OooOOOo(context, errorCode)) {
            apiAvailabilityHelper.notifyError(context, errorCode);
        } else {
            apiAvailabilityHelper.scheduleRecheck(context);
        }
    }

    public static boolean showErrorDialogFragment(int errorCode, @NonNull Activity activity,
            @Nullable Fragment fragment, int requestCode,
            @Nullable DialogInterface.OnCancelListener cancelListener) {
        // The replacement comes before the branch, so the plain path and the fragment path both
        // use the same code.
        if (true == OooOOOO(activity, errorCode)) {
            errorCode = 18;
        }
        ApiAvailabilityHelper apiAvailabilityHelper =
                ApiAvailabilityHelper.getInstance();
        if (fragment == null) {
            // This returns the helper's own boolean unchanged.
            return apiAvailabilityHelper
                    .showErrorDialog(activity, errorCode, requestCode, cancelListener);
        }
        // With a fragment, the dialog's resolution intent is started through that fragment.
        Dialog errorDialog =
                apiAvailabilityHelper
                        .buildErrorDialog(
                                activity,
                                errorCode,
                                DialogRedirect.OooO0OO(
                                        fragment,
                                        ApiAvailabilityHelper.getInstance()
                                                .createResolutionIntent(activity, errorCode, "d"),
                                        requestCode),
                                cancelListener);
        // Without a dialog nothing is shown, and false tells the caller so.
        if (errorDialog == null) {
            return false;
        }
        // Uses the same cancel listener that was passed to buildErrorDialog.
        apiAvailabilityHelper.showDialog(activity, errorDialog, errorDialogTag, cancelListener);
        return true;
    }
}
