package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.free.coins.spins.link.master.rewards.bean.InstallAppInfo;

/**
 * Looks up other installed apps.
 */
public class InstallAppUtils {

    /** The app's icon and name, or null when the package is not installed. */
    public static InstallAppInfo getInstallAppInfo(Context context, String pkg) {
        PackageManager pm = context.getPackageManager();
        try {
            // Throws for a package that is not installed or not visible to this app, which gives
            // null.
            ApplicationInfo app = pm.getApplicationInfo(pkg, 0);
            InstallAppInfo info = new InstallAppInfo(pm.getApplicationIcon(app), String.valueOf(pm.getApplicationLabel(app)));
            info.setPkg(pkg);
            // Status true marks the app as installed.
            info.setStatus(true);
            return info;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
