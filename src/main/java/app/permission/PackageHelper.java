/*
 * Wraps a Context and its PackageManager to check permissions, read package metadata, and test
 * whether a caller is an instant app or whether a package belongs to a uid. Most methods are one
 * PackageManager call, and a missing package surfaces as NameNotFoundException.
 */
package app.permission;

import annotations.PublicApi;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Binder;

import androidx.annotation.NonNull;
import androidx.core.util.Pair;

import app.compat.SdkVersion;

@PublicApi
public class PackageHelper {
    @NonNull
    public final Context context;

    public PackageHelper(@NonNull Context context) {
        this.context = context;
    }

    @PublicApi
    public int checkCallingPermission(@NonNull String permission) {
        // Checks the binder caller, or this process when no IPC is in progress, and returns
        // PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED.
        return this.context.checkCallingOrSelfPermission(permission);
    }

    @PublicApi
    public int checkPackagePermission(@NonNull String permission, @NonNull String packageName) {
        return this.context.getPackageManager().checkPermission(permission, packageName);
    }

    @PublicApi
    @NonNull
    public ApplicationInfo getApplicationInfo2(@NonNull String packageName, int flags)
            throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getApplicationInfo(packageName, flags);
    }

    @PublicApi
    @NonNull
    public CharSequence getApplicationLabel2(@NonNull String packageName)
            throws PackageManager.NameNotFoundException {
        // Flags 0 fetch the minimal ApplicationInfo that is enough for the label.
        return this.context.getPackageManager().getApplicationLabel(
                this.context.getPackageManager().getApplicationInfo(packageName, 0));
    }

    @PublicApi
    @NonNull
    public PackageInfo getPackageInfo(@NonNull String packageName, int flags)
            throws PackageManager.NameNotFoundException {
        return this.context.getPackageManager().getPackageInfo(packageName, flags);
    }

    @PublicApi
    @NonNull
    public Pair<CharSequence, Drawable> getLabelAndIcon(@NonNull String packageName)
            throws PackageManager.NameNotFoundException {
        ApplicationInfo info = this.context.getPackageManager().getApplicationInfo(packageName, 0);
        return Pair.create(this.context.getPackageManager().getApplicationLabel(info),
                this.context.getPackageManager().getApplicationIcon(info));
    }

    @PublicApi
    public boolean isCallerInstantApp() {
        // A caller with this process's uid is the app itself, so the cached self check answers.
        if (Binder.getCallingUid() == android.os.Process.myUid()) {
            return InstantAppChecker.isInstantApp2(this.context);
        }
        // Other callers can be checked only on API 26 or later and only when their uid resolves to
        // a name; in every other case the answer is false.
        if (SdkVersion.isAtLeastApi26()) {
            String packageName = this.context.getPackageManager().getNameForUid(
                    Binder.getCallingUid());
            if (packageName != null) {
                return this.context.getPackageManager().isInstantApp(packageName);
            }
        }
        return false;
    }

    @TargetApi(19)
    public final boolean isPackageForUid(int uid, @NonNull String packageName) {
        if (SdkVersion.isAtLeastApi19()) {
            try {
                // On API 19 or later, AppOpsManager.checkPackage throws SecurityException when the
                // package does not belong to the uid, and that throw is turned into false.
                AppOpsManager manager = (AppOpsManager) this.context.getSystemService(
                        Context.APP_OPS_SERVICE);
                if (manager != null) {
                    manager.checkPackage(uid, packageName);
                    return true;
                }
                // Only SecurityException is caught, so a missing AppOpsManager leaves the method
                // with this NullPointerException.
                throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) "
                        + "is null");
            } catch (SecurityException e) {
                return false;
            }
        }
        // Before API 19, the uid's package list is searched linearly; a null name or a null list
        // gives false.
        String[] packagesForUid = this.context.getPackageManager().getPackagesForUid(uid);
        if (packageName != null && packagesForUid != null) {
            for (int i = 0; i < packagesForUid.length; i++) {
                if (packageName.equals(packagesForUid[i])) {
                    return true;
                }
            }
        }
        return false;
    }
}
