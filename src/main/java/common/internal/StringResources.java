package common.internal;

import annotations.PublicApi;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.R;

/**
 * Helper class for Strings retrieval from Google Play Services.
 */
@PublicApi
public class StringResources {

    public final Resources resources;
    public final String packageName;

    public StringResources(@NonNull Context context) {
        Preconditions.checkNotNull(context);

        resources = context.getResources();
        // The package name is taken from a resource known to exist in the common resources, so
        // names are looked up in that package rather than the app's own.
        packageName = resources.getResourcePackageName(R.string.common_google_play_services_unknown_issue);
    }

    /**
     * Retrieves a string by name from Google Play Services
     * This function uses the package of the common Play Services resources as the target
     * package for the resources lookup.
     */
    @PublicApi
    @Nullable
    public String getStringByName(@NonNull String name) {
        int id = resources.getIdentifier(name, "string", packageName);
        // getIdentifier returns 0 when no such string exists, which is reported as null.
        if (id == 0) {
            return null;
        }

        return resources.getString(id);
    }
}
