/*
 * Keeps one shared provider that lazily builds a single PackageHelper on first request;
 * synchronized creation means concurrent first calls still share one helper.
 */
package app.permission;

import annotations.PublicApi;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.compat.SkipMarker;

@PublicApi
public class PackageHelperProvider {
    public static PackageHelperProvider instance = new PackageHelperProvider();
    @Nullable public PackageHelper helper = null;

    @PublicApi
    @NonNull
    public static PackageHelper getPackageHelper(@NonNull Context context) {
        return instance.getOrCreateHelper(context);
    }

    @SkipMarker
    @NonNull
    public final synchronized PackageHelper getOrCreateHelper(@NonNull Context context) {
        if (this.helper == null) {
            // Prefers the application context and falls back to the given one when it is null.
            // After the first call, later contexts are ignored.
            Context applicationContext = context.getApplicationContext() != null
                    ? context.getApplicationContext()
                    : context;
            this.helper = new PackageHelper(applicationContext);
        }
        return this.helper;
    }
}
