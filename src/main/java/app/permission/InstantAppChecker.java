/*
 * Reports whether the app runs as an instant app and caches the answer per application context,
 * with access serialized by synchronized.
 */
package app.permission;

import annotations.PublicApi;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.compat.SdkVersion;

@PublicApi
public class InstantAppChecker {
    public static Context cachedContext;
    @Nullable public static Boolean cachedResult;

    @PublicApi
    public static synchronized boolean isInstantApp2(@NonNull Context context) {
        Context applicationContext = context.getApplicationContext();
        // The cache counts only when the application context is the same object; a different one
        // recomputes the answer.
        if (cachedContext != null && cachedResult != null && cachedContext == applicationContext) {
            return cachedResult;
        }

        // The cache is cleared before recomputing, so cachedContext is updated only after a new
        // result is set.
        cachedResult = null;
        if (SdkVersion.isAtLeastApi26()) {
            cachedResult = applicationContext.getPackageManager().isInstantApp();

        } else {
            // Older platforms: the runtime class is only loadable inside an instant app.
            try {
                context.getClassLoader().loadClass("com.google.android.instantapps.supervisor"
                        + ".InstantAppsRuntime");
                cachedResult = Boolean.TRUE;

            } catch (ClassNotFoundException e) {
                cachedResult = Boolean.FALSE;
            }
        }

        cachedContext = applicationContext;
        return cachedResult;
    }
}
