package account.picker;

import annotations.PublicApi;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.compat.CreateViewAction;
import app.permission.PackageHelperProvider;

import common.internal.CreateAction;
import common.internal.KeepAnnotation;
import common.internal.ResolutionIntents;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.common.OooO00o_2;
import com.google.android.gms.internal.common.OooOo00_2;

/**
 * Checks the availability of Google Play services on the device and builds intents
 * that help to resolve problems with it.
 */
@PublicApi
@KeepAnnotation
public class AvailabilityChecker {
    /**
     * Package name for Google Play Store.
     */
    @PublicApi
    @NonNull
    public static final String vendingPackage = "com.android.vending";

    /**
     * Package name for Google Play Services.
     */
    @PublicApi
    @NonNull
    public static final String playServicesPackage = "com.google.android.gms";

    @PublicApi
    public static final String dTag = "d";

    @PublicApi
    public static final String nTag = "n";

    @PublicApi
    public static final int clientVersion = OooO00o_2.OooO00o;
    /**
     * Shared instance returned by getInstance; the public constructor still allows other
     * instances.
     */
    public static final AvailabilityChecker INSTANCE = new AvailabilityChecker();

    @PublicApi
    public AvailabilityChecker() {

    }

    @PublicApi
    @NonNull
    public static AvailabilityChecker getInstance() {
        return INSTANCE;
    }

    @PublicApi
    public void initialize(@NonNull Context context) {
        OooO00o_2.OooO00o(context);
    }

    @PublicApi
    @KeepAnnotation
    public int checkAvailability(@NonNull Context context) {
        return OooO00o_2.OooO0Oo(context);
    }

    @PublicApi
    @KeepAnnotation
    public int getPlayServicesAvailability(@NonNull Context context) {
        return OooO00o_2.OooO0o0(context);
    }

    /** @deprecated use {@link #getErrorResolutionPendingIntent(Context, int, int)}. */
    @Deprecated
    @PublicApi
    @Nullable
    @KeepAnnotation
    public Intent getErrorResolutionIntent(int errorCode) {
        // No context is passed, so the restricted-device check is skipped and the tag carries
        // neither package name nor version code.
        return createResolutionIntent(null /* context */, errorCode, null /* dTag */);
    }

    /**
     * Returns a {@link android.app.PendingIntent} that starts the intent of
     * {@link #createResolutionIntent} for the given error code, or null if there is none.
     *
     * @param context Context from the calling activity
     * @param errorCode The result returned from {@link #checkAvailability}
     * @param requestCode Request code of the PendingIntent
     */
    @PublicApi
    @Nullable
    public PendingIntent getErrorResolutionPendingIntent(
            @NonNull Context context, int errorCode, int requestCode) {
        // Passes no dTag, so the tag's dTag slot stays empty.
        return createResolutionPendingIntent(
                context, errorCode, requestCode, null /* dTag */);
    }

    /**
     * Returns an intent for the error codes 1, 2 and 3; any other code gives null.
     * For 1 and 2 the intent carries a tag made of the client version, {@code dTag},
     * the package name and its version code.
     *
     * @param context Context from the calling activity
     * @param errorCode The result returned from {@link #checkAvailability}
     * @param dTag Optional text added to the tag
     * @return Intent that guides the user through resolution of the issue or null
     */
    @PublicApi
    @KeepAnnotation
    @Nullable
    public Intent createResolutionIntent(
            @Nullable Context context, int errorCode, @Nullable String dTag) {
        // Only codes 1, 2 and 3 yield an intent; every other code, including success, falls to the
        // null default.
        switch (errorCode) {
            case 1:
            case 2:
                // A restricted device gets its own intent in place of the install intent, so no
                // tag is built for it.
                if (context != null && CreateViewAction.isRestrictedDevice(context)) {
                    return ResolutionIntents.restrictedDeviceIntent();
                }

                // The tag has the form "gcore_<clientVersion>-<dTag>-<package>-<versionCode>"; a
                // missing part leaves its slot empty but keeps the dashes, e.g.
                // "gcore_N--com.example.app-" with no dTag and a failed lookup.
                StringBuilder sb = new StringBuilder();
                sb.append("gcore_");
                sb.append(clientVersion);
                sb.append("-");
                if (!TextUtils.isEmpty(dTag)) {
                    sb.append(dTag);
                }
                sb.append("-");
                // With a null context, as from the deprecated getErrorResolutionIntent, both
                // package name and version code are left out.
                if (context != null) {
                    sb.append(context.getPackageName());
                }
                sb.append("-");
                if (context != null) {
                    try {
                        sb.append(
                                PackageHelperProvider.getPackageHelper(context)
                                        .getPackageInfo(context.getPackageName(), 0)
                                        .versionCode);
                    } catch (PackageManager.NameNotFoundException e) {
                        // The tag is then built without the version code.
                    }
                }

                return ResolutionIntents.installIntent(playServicesPackage, sb.toString());
            case 3:
                return ResolutionIntents.disabledPackageIntent(playServicesPackage);
            default:
                return null;
        }
    }

    /**
     * Returns a {@link android.app.PendingIntent} that starts the intent of
     * {@link #createResolutionIntent}, or null if there is none.
     *
     * @param context Context from the calling activity
     * @param errorCode The result returned from {@link #checkAvailability}
     * @param requestCode Request code of the PendingIntent
     * @param dTag Optional text added to the tag of the intent
     */
    @PublicApi
    @Nullable
    @KeepAnnotation
    public PendingIntent createResolutionPendingIntent(
            @NonNull Context context, int errorCode, int requestCode, @Nullable String dTag) {
        Intent intent = createResolutionIntent(context, errorCode, dTag);

        // FLAG_UPDATE_CURRENT makes a later call with the same request code and an equal intent
        // replace the extras of the existing PendingIntent.
        return intent == null
                ? null
                : PendingIntent.getActivity(
                        context,
                        requestCode,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT | OooOo00_2.OooO00o);
    }

    @PublicApi
    @NonNull
    public String getErrorString(int errorCode) {
        return OooO00o_2.OooO0oO(errorCode);
    }

    @PublicApi
    @CreateAction
    public int getLatestAvailability(@NonNull Context context) {
        // Checks against this library's own client version.
        return resolveAvailability(context, clientVersion);
    }

    /**
     * Returns the availability for the given client version code, or 18 when
     * {@link #isUserResolvableError} holds for that result.
     *
     * @param context the context to check the Google Play services APK version code
     * @param clientVersionCode the context's client version code
     * @return the resolved result code of the connection
     */
    @PublicApi
    public int resolveAvailability(@NonNull Context context, int clientVersionCode) {
        // A result for which isUserResolvableError holds is reported as 18 in place of the code
        // itself.
        int availability =
                OooO00o_2.OooOOO0(context, clientVersionCode);
        if (OooO00o_2.OooOOOO(context, availability)) {
            return 18;
        }
        return availability;
    }

    @PublicApi
    @KeepAnnotation
    public boolean isUserResolvableError(@NonNull Context context, int errorCode) {
        return OooO00o_2.OooOOOO(context, errorCode);
    }

    @PublicApi
    public boolean isPackageInstalled(@NonNull Context context, @NonNull String packageName) {
        return OooO00o_2.OooOo0(context, packageName);
    }

    @PublicApi
    @KeepAnnotation
    public boolean isPlayServicesUpdating(@NonNull Context context, int errorCode) {
        return OooO00o_2.OooOOOo(context, errorCode);
    }

    @PublicApi
    public boolean isPlayServicesAvailableCode(int errorCode) {
        return OooO00o_2.OooOOoo(errorCode);
    }

    /**
     * Checks that Google Play services is available and throws otherwise.
     *
     * @param context The application context.
     * @param minApkVersion The minimum version of the Google Play services APK that must be
     *     installed.
     */
    @PublicApi
    public void ensureAvailable(@NonNull Context context, int minApkVersion)
            throws GooglePlayServicesRepairableException, GooglePlayServicesNotAvailableException {
        // Returns normally only when the check passes; otherwise one of the declared exceptions is
        // thrown.
        OooO00o_2.OooO0OO(context, minApkVersion);
    }
}
