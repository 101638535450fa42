/*
 * Checks whether the Play services package is usable and resolves it when it is not, through an
 * instance shared via getInstance. The basic checks are delegated to AvailabilityChecker, and a
 * non-zero error code is turned into a dialog, a status-bar notification or a pending Task.
 * buildErrorDialog builds each dialog with a DialogRedirect that carries createResolutionIntent's
 * result, and showDialogFragment then shows it as a fragment. Notifications are posted only in
 * postErrorNotification, which reads the channel id that setDefaultChannelId stores under the
 * shared lock. Error code 0 produces no dialog and completes makeGooglePlayServicesAvailable at
 * once.
 */
package account.picker;

import annotations.PublicApi;

import apiclient.internal.ApiKey;
import apiclient.internal.GmsAvailabilityHelper;
import apiclient.internal.LifecycleFragment;
import apiclient.internal.ManagerTask;

import app.compat.CreateViewAction;
import app.compat.SdkVersion;
import app.permission.InstantAppChecker;

import common.internal.ApiErrorText;
import common.internal.DialogRedirect;
import common.internal.KeepAnnotation;
import common.internal.Preconditions;
import common.internal.ResultCodeAnnotation;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.GuardedBy;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.gms.base.R;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.ErrorDialogFragment;
import com.google.android.gms.common.OooO00o_2;
import com.google.android.gms.common.SupportErrorDialogFragment;
import com.google.android.gms.common.api.GoogleApiActivity;
import com.google.android.gms.common.api.OooO0O0_2;
import com.google.android.gms.common.api.OooO0o_2;
import com.google.android.gms.common.api.internal.zabx;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import tasks.Task;
import tasks.Tasks;

import support.PendingIntentCompat;

public class ApiAvailabilityHelper extends AvailabilityChecker {
    @NonNull
    public static final String playServicesPackage2 = "com.google.android.gms";
    /**
     * Monitor for channelId: setDefaultChannelId writes it and postErrorNotification reads it only
     * while holding this lock, so a write on one thread is seen by a later notification on
     * another.
     */
    public static final Object lock = new Object();
    /**
     * Shared instance handed out by getInstance, so a channel id set through it applies to every
     * caller that uses getInstance.
     */
    public static final ApiAvailabilityHelper instance = new ApiAvailabilityHelper();
    /**
     * Minimum version that makeGooglePlayServicesAvailable passes to resolveAvailability, copied
     * from AvailabilityChecker.clientVersion when the class loads.
     */
    public static final int playServicesVersionCode = AvailabilityChecker.clientVersion;
    @GuardedBy("mLock")
    public String channelId;

    @NonNull
    public static ApiAvailabilityHelper getInstance() {
        return instance;
    }

    @NonNull
    public static final Task<Map<ApiKey<?>, String>> combineApiRequests(@NonNull OooO0o_2<?> firstApi, @NonNull OooO0o_2<?>... otherApis) {
        // Every argument goes through checkNotNull before anything is built, and a null inside
        // otherApis is checked the same way as firstApi.
        Preconditions.checkNotNull(firstApi, "Requested API must not be null.");
        for (OooO0o_2<?> api : otherApis) {
            Preconditions.checkNotNull(api, "Requested API must not be null.");
        }
        // The list keeps call order, firstApi first and then otherApis as given; its capacity is
        // length + 1, so two extra APIs give a list of three.
        List<OooO0o_2<?>> apis = new ArrayList<>(otherApis.length + 1);
        apis.add(firstApi);
        apis.addAll(Arrays.asList(otherApis));
        // The combined request goes to the shared object from OooO0o_2.OooOoO0(), whose task
        // yields a map with a String for each ApiKey.
        return com.google.android.gms.common.api.internal.OooO0o_2.OooOoO0().OooOoo0(apis);
    }

    @Override
    @PublicApi
    @KeepAnnotation
    public int getPlayServicesAvailability(@NonNull Context context) {
        return super.getPlayServicesAvailability(context);
    }

    @Override
    @Nullable
    public PendingIntent getErrorResolutionPendingIntent(@NonNull Context context, int errorCode, int requestCode) {
        return super.getErrorResolutionPendingIntent(context, errorCode, requestCode);
    }

    @Override
    @PublicApi
    @KeepAnnotation
    @Nullable
    public Intent createResolutionIntent(@Nullable Context context, int errorCode, @Nullable String extraMessage) {
        return super.createResolutionIntent(context, errorCode, extraMessage);
    }

    @Override
    @NonNull
    public final String getErrorString(int errorCode) {
        return super.getErrorString(errorCode);
    }

    @Override
    @ResultCodeAnnotation
    public int getLatestAvailability(@NonNull Context context) {
        return super.getLatestAvailability(context);
    }

    @Override
    @PublicApi
    @KeepAnnotation
    public int resolveAvailability(@NonNull Context context, int minDeclaredAvailability) {
        return super.resolveAvailability(context, minDeclaredAvailability);
    }

    @Override
    public final boolean isPlayServicesAvailableCode(int errorCode) {
        return super.isPlayServicesAvailableCode(errorCode);
    }

    @NonNull
    public Task<Void> checkApisAvailable(@NonNull OooO0o_2<?> firstApi, @NonNull OooO0o_2<?>... otherApis) {
        // Runs the same combined request and applies NullResultMapper to its result through
        // onSuccessTask, which turns the map task into a Task<Void>.
        return combineApiRequests(firstApi, otherApis).onSuccessTask(NullResultMapper.INSTANCE);
    }

    @NonNull
    public Task<Void> checkGroupAvailable(@NonNull OooO0O0_2<?> firstApi, @NonNull OooO0O0_2<?>... otherApis) {
        // Same as checkApisAvailable, but it takes OooO0O0_2 arguments and maps the result with
        // NullMapMapper.
        return combineApiRequests(firstApi, otherApis).onSuccessTask(NullMapMapper.INSTANCE);
    }

    @Nullable
    public Dialog getErrorDialog(@NonNull Activity activity, int errorCode, int requestCode) {
        // Same as createErrorDialog with no cancel listener; it returns null whenever no dialog is
        // built, as for error code 0.
        return createErrorDialog(activity, errorCode, requestCode, null);
    }

    @Nullable
    public Dialog getErrorDialog(@NonNull Fragment fragment, int errorCode, int requestCode) {
        return createErrorDialog(fragment, errorCode, requestCode, null);
    }

    @Nullable
    public Dialog createErrorDialog(@NonNull Activity activity, int errorCode, int requestCode, @Nullable DialogInterface.OnCancelListener cancelListener) {
        // The resolution intent is created with the extra message "d", which every dialog path
        // here passes; buildErrorDialog attaches the redirect, with requestCode, as the positive
        // button's click listener.
        DialogRedirect redirect = DialogRedirect.createForActivity(activity, createResolutionIntent(activity, errorCode, "d"), requestCode);
        return buildErrorDialog(activity, errorCode, redirect, cancelListener);
    }

    @Nullable
    public Dialog createErrorDialog(@NonNull Fragment fragment, int errorCode, int requestCode, @Nullable DialogInterface.OnCancelListener cancelListener) {
        // requireContext throws when the fragment is not attached, so call this only while the
        // fragment has a context; that one context builds both the intent and the dialog.
        Intent intent = createResolutionIntent(fragment.requireContext(), errorCode, "d");
        DialogRedirect redirect = DialogRedirect.createForFragment(fragment, intent, requestCode);
        return buildErrorDialog(fragment.requireContext(), errorCode, redirect, cancelListener);
    }

    @Nullable
    public PendingIntent getErrorResolutionPendingIntent(@NonNull Context context, @NonNull ConnectionResult connectionResult) {
        // When o0000Oo() is true, the ConnectionResult supplies its own pending intent from
        // o0000Oo0(); otherwise one is built from its code o0000OOO() with request code 0.
        if (connectionResult.o0000Oo()) {
            return connectionResult.o0000Oo0();
        }
        return getErrorResolutionPendingIntent(context, connectionResult.o0000OOO(), 0);
    }

    @TargetApi(26)
    public void setDefaultChannelId(@NonNull Context context, @NonNull String channelId2) {
        // Before API 26 there are no channels, so the id is stored unchecked; from 26 on, the
        // channel lookup is passed through checkNotNull before the id is stored.
        if (SdkVersion.isAtLeastApi26()) {
            NotificationManager notificationManager = (NotificationManager) Preconditions.checkNotNull(context.getSystemService(Context.NOTIFICATION_SERVICE));
            Preconditions.checkNotNull(notificationManager.getNotificationChannel(channelId2));
        }
        synchronized (lock) {
            this.channelId = channelId2;
        }
    }

    @MainThread
    @NonNull
    public Task<Void> makeGooglePlayServicesAvailable(@NonNull Activity activity) {
        // Checked first, before any work, because the helper below attaches itself to the
        // activity.
        Preconditions.checkMainThread("makeGooglePlayServicesAvailable must be called from the main thread");
        int availability = resolveAvailability(activity, playServicesVersionCode);
        // Availability 0 means nothing needs resolving, so the returned task is already complete
        // with a null result.
        if (availability == 0) {
            return Tasks.forResult(null);
        }
        // Any other code starts a resolution through the helper tied to this activity; the task
        // returned is the helper's own, so its outcome follows that resolution and not this call.
        GmsAvailabilityHelper helper = GmsAvailabilityHelper.getOrCreate(activity);
        helper.startFailureResolution(new ConnectionResult(availability, null), 0);
        return helper.getTask();
    }

    public boolean showErrorDialogFragment(@NonNull Activity activity, int errorCode, int requestCode) {
        // Shows the dialog with no cancel listener and returns whether one was shown.
        return showErrorDialog(activity, errorCode, requestCode, null);
    }

    public void notifyError(@NonNull Context context, int errorCode) {
        // Builds the resolution pending intent with request code 0 and the marker "n"; if that
        // intent is null, postErrorNotification posts nothing, except for code 18, which schedules
        // a recheck.
        postErrorNotification(context, errorCode, null, createResolutionPendingIntent(context, errorCode, 0, "n"));
    }

    public boolean showErrorDialog(@NonNull Activity activity, int errorCode, int requestCode, @Nullable DialogInterface.OnCancelListener cancelListener) {
        Dialog dialog = createErrorDialog(activity, errorCode, requestCode, cancelListener);
        // No dialog exists for this code (for example 0), so nothing is shown and false tells the
        // caller.
        if (dialog == null) {
            return false;
        }
        // The tag GooglePlayServicesErrorDialog names the fragment in the fragment manager; the
        // cancel listener goes to the fragment as well as to the dialog.
        showDialogFragment(activity, dialog, "GooglePlayServicesErrorDialog", cancelListener);
        return true;
    }

    public void notifyConnectionError(@NonNull Context context, @NonNull ConnectionResult connectionResult) {
        // Prefers the result's own resolution and otherwise builds one from its code; if both
        // fail, a null intent reaches postErrorNotification, which then posts nothing unless the
        // code is 18.
        PendingIntent intent = getErrorResolutionPendingIntent(context, connectionResult);
        postErrorNotification(context, connectionResult.o0000OOO(), null, intent);
    }

    @Nullable
    public final Dialog buildErrorDialog(@NonNull Context context, int errorCode, DialogRedirect redirect, @Nullable DialogInterface.OnCancelListener cancelListener) {
        // Code 0 gets no dialog, and every caller here treats the null as nothing to show.
        if (errorCode == 0) {
            return null;
        }
        TypedValue typedValue = new TypedValue();
        // Resolves the theme's alertDialogTheme attribute to a resource id, so that its entry name
        // can be compared below.
        context.getTheme().resolveAttribute(android.R.attr.alertDialogTheme, typedValue, true);
        AlertDialog.Builder builder = null;
        // Only when that style's entry name is Theme.Dialog.Alert is the builder created with
        // theme 5; any other name falls through to the default builder.
        if ("Theme.Dialog.Alert".equals(context.getResources().getResourceEntryName(typedValue.resourceId))) {
            builder = new AlertDialog.Builder(context, 5);
        }
        if (builder == null) {
            builder = new AlertDialog.Builder(context);
        }
        builder.setMessage(ApiErrorText.getErrorMessage(context, errorCode));
        if (cancelListener != null) {
            builder.setOnCancelListener(cancelListener);
        }
        String positiveButtonText = ApiErrorText.getPositiveButtonText(context, errorCode);
        // The positive button, and with it the redirect to the resolution, is added only when
        // ApiErrorText has button text for this code; without it the dialog shows just the
        // message.
        if (positiveButtonText != null) {
            builder.setPositiveButton(positiveButtonText, redirect);
        }
        String title = ApiErrorText.getErrorTitle(context, errorCode);
        if (title != null) {
            builder.setTitle(title);
        }
        // The new exception is only logged, never thrown, so the warning carries the caller's
        // stack trace.
        Log.w("GoogleApiAvailability", String.format("Creating dialog for Google Play services availability issue. ConnectionResult=%s", Integer.valueOf(errorCode)), new IllegalArgumentException());
        return builder.create();
    }

    @TargetApi(20)
    public final void postErrorNotification(Context context, int errorCode, @Nullable String message, @Nullable PendingIntent intent) {
        // Logs with a stack trace, like buildErrorDialog; the tag slot is always null here.
        Log.w("GoogleApiAvailability", String.format("GMS core API Availability. ConnectionResult=%s, tag=%s", Integer.valueOf(errorCode), null), new IllegalArgumentException());
        // Code 18 posts no notification and ignores intent; it schedules a recheck two minutes
        // later.
        if (errorCode == 18) {
            scheduleRecheck(context);
        } else if (intent == null) {
            if (errorCode == 6) {
                Log.w("GoogleApiAvailability", "Missing resolution for ConnectionResult.RESOLUTION_REQUIRED. Call GoogleApiAvailability#showErrorNotification(Context, ConnectionResult) instead.");
            }
        } else {
            String notificationTitle = ApiErrorText.getNotificationTitle(context, errorCode);
            String notificationText = ApiErrorText.getNotificationText(context, errorCode);
            Resources resources = context.getResources();
            NotificationManager notificationManager = (NotificationManager) Preconditions.checkNotNull(context.getSystemService(Context.NOTIFICATION_SERVICE));
            // Base builder: local-only, cancelled automatically when tapped, with the full text in
            // a BigTextStyle so that long messages are shown expanded.
            NotificationCompat.Builder ongoing = new NotificationCompat.Builder(context).setLocalOnly(true).setAutoCancel(true).setContentTitle(notificationTitle).setStyle(new NotificationCompat.BigTextStyle().bigText(notificationText));
            // On a wearable the app's own icon is used at priority 2, and the intent becomes an
            // open-on-phone action when that is available, otherwise the tap target; on other
            // devices a warning icon, a ticker, the current time and the short text are set.
            if (CreateViewAction.isWearable(context)) {
                Preconditions.checkState(SdkVersion.isAtLeastApi20());
                ongoing.setSmallIcon(context.getApplicationInfo().icon).setPriority(2);
                if (CreateViewAction.isOpenOnPhoneAvailable(context)) {
                    ongoing.addAction(R.drawable.common_full_open_on_phone, resources.getString(R.string.common_open_on_phone), intent);
                } else {
                    ongoing.setContentIntent(intent);
                }
            } else {
                ongoing.setSmallIcon(android.R.drawable.stat_sys_warning).setTicker(resources.getString(R.string.common_google_play_services_notification_ticker)).setWhen(System.currentTimeMillis()).setContentIntent(intent).setContentText(notificationText);
            }
            if (SdkVersion.isAtLeastApi26()) {
                Preconditions.checkState(SdkVersion.isAtLeastApi26());
                String notificationChannelId;
                // The id is copied under the lock, so a concurrent setDefaultChannelId cannot
                // change it between the null check and setChannelId.
                synchronized (lock) {
                    notificationChannelId = this.channelId;
                }
                if (notificationChannelId == null) {
                    // No default channel was set: use the shared availability channel, creating or renaming it.
                    notificationChannelId = "com.google.android.gms.availability";
                    NotificationChannel channel = notificationManager.getNotificationChannel("com.google.android.gms.availability");
                    String channelName = ApiErrorText.getChannelName(context);
                    // On first use the channel is created at importance 4 with the localized name;
                    // if the stored name later differs from the current localized one, the
                    // existing channel is renamed and registered again, which updates it in place.
                    if (channel == null) {
                        notificationManager.createNotificationChannel(new NotificationChannel("com.google.android.gms.availability", channelName, 4));
                    } else if (!channelName.contentEquals(channel.getName())) {
                        channel.setName(channelName);
                        notificationManager.createNotificationChannel(channel);
                    }
                }
                ongoing.setChannelId(notificationChannelId);
            }
            Notification notification = ongoing.build();
            // Missing, updating or disabled services share one notification id.
            int notificationId;
            if (errorCode == 1 || errorCode == 2 || errorCode == 3) {
                // OooO00o_2.OooO0oO is reset to false only for these three codes.
                OooO00o_2.OooO0oO.set(false);
                notificationId = 10436;
            } else {
                notificationId = 39789;
            }
            // Each fixed id is reused, so a newer notification replaces an earlier one with the
            // same id instead of adding another.
            notificationManager.notify(notificationId, notification);
        }
    }

    @NonNull
    public final Dialog createUpdatingDialog(@NonNull Activity context, @NonNull DialogInterface.OnCancelListener cancelListener) {
        // An indeterminate large spinner forms the dialog's content, and the message is the one
        // ApiErrorText gives for code 18.
        ProgressBar progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleLarge);
        progressBar.setIndeterminate(true);
        progressBar.setVisibility(View.VISIBLE);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(progressBar);
        builder.setMessage(ApiErrorText.getErrorMessage(context, 18));
        builder.setPositiveButton("", null);
        AlertDialog dialog = builder.create();
        // The dialog is shown through the fragment helper under its own tag and then returned; a
        // cancellation reaches cancelListener.
        showDialogFragment(context, dialog, "GooglePlayServicesUpdatingDialog", cancelListener);
        return dialog;
    }

    @Nullable
    public final zabx registerPackageReceiver(Context context, ManagerTask managerTask) {
        // Listens for package-added broadcasts; those broadcasts carry package: data, so the
        // scheme must be in the filter for them to match.
        IntentFilter filter = new IntentFilter("android.intent.action.PACKAGE_ADDED");
        filter.addDataScheme("package");
        zabx receiver = new zabx(managerTask);
        context.registerReceiver(receiver, filter);
        // The receiver is given the context after it is registered and before the install check
        // below.
        receiver.OooO00o(context);
        // If isPackageInstalled reports false at this point, the task runs at once, OooO0O0() is
        // called on the receiver and null is returned; otherwise the caller gets the registered
        // receiver.
        if (!isPackageInstalled(context, "com.google.android.gms")) {
            managerTask.execute();
            receiver.OooO0O0();
            return null;
        }
        return receiver;
    }

    public final void showDialogFragment(Activity activity, Dialog dialog, String dialogTag, @Nullable DialogInterface.OnCancelListener cancelListener) {
        boolean isFragmentActivity;
        try {
            isFragmentActivity = activity instanceof FragmentActivity;
        } catch (NoClassDefFoundError e) {
            // The support fragment library is not available; use the platform fragments.
            isFragmentActivity = false;
        }
        // A FragmentActivity gets a support dialog fragment; any other activity hosts the dialog
        // through the platform fragment manager.
        if (isFragmentActivity) {
            FragmentManager supportFragmentManager = ((FragmentActivity) activity).getSupportFragmentManager();
            SupportErrorDialogFragment.newInstance(dialog, cancelListener).show(supportFragmentManager, dialogTag);
            return;
        }
        android.app.FragmentManager platformFragmentManager = activity.getFragmentManager();
        ErrorDialogFragment.OooO0O0(dialog, cancelListener).show(platformFragmentManager, dialogTag);
    }

    public final void scheduleRecheck(Context context) {
        // RecheckHandler is given this helper and the context; the empty message with what 1
        // arrives after 120000 ms, which is two minutes.
        new RecheckHandler(this, context).sendEmptyMessageDelayed(1, 120000L);
    }

    public final boolean showErrorDialogWithCallback(@NonNull Activity activity, @NonNull LifecycleFragment lifecycleFragment, int errorCode, int requestCode, @Nullable DialogInterface.OnCancelListener cancelListener) {
        // Here the redirect goes through lifecycleFragment with request code 2; the dialog is then
        // built and shown the same way as in showErrorDialog.
        DialogRedirect redirect = DialogRedirect.createForLifecycle(lifecycleFragment, createResolutionIntent(activity, errorCode, "d"), 2);
        Dialog dialog = buildErrorDialog(activity, errorCode, redirect, cancelListener);
        if (dialog == null) {
            return false;
        }
        showDialogFragment(activity, dialog, "GooglePlayServicesErrorDialog", cancelListener);
        return true;
    }

    public final boolean postResolutionNotification(@NonNull Context context, @NonNull ConnectionResult connectionResult, int requestCode) {
        // Instant apps get no notification, and false is returned.
        if (InstantAppChecker.isInstantApp2(context)) {
            return false;
        }
        PendingIntent intent = getErrorResolutionPendingIntent(context, connectionResult);
        // Also returns false when neither the result nor its code yields a resolution intent.
        if (intent == null) {
            return false;
        }
        // The resolution is wrapped in GoogleApiActivity; the immutable flag is combined with
        // PendingIntent.FLAG_UPDATE_CURRENT, so a pending intent that already exists takes the new
        // extras.
        postErrorNotification(context, connectionResult.o0000OOO(), null, PendingIntentCompat.getActivityPendingIntent(context, 0, GoogleApiActivity.OooO00o(context, intent, requestCode, true), PendingIntentCompat.IMMUTABLE_FLAG | PendingIntent.FLAG_UPDATE_CURRENT));
        return true;
    }
}
