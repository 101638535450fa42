/*
 * Looks up string resources by name at runtime. resolvePackageName picks which package's resources
 * to search, and getStringByName turns a name into an identifier in that package and reads it,
 * giving null if either step fails.
 */
package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.content.res.Resources;

import androidx.annotation.Nullable;

import com.google.android.gms.common.R;

public final class AppResources {
    // Package that owns the Play Services resources, falling back to the app's own package.
    public static String resolvePackageName(Context context) {
        String resourcePackageName;
        try {
            resourcePackageName = context.getResources().getResourcePackageName(R.string.common_google_play_services_unknown_issue);
        } catch (Resources.NotFoundException unused) {
            resourcePackageName = context.getPackageName();
        }
        return resourcePackageName;
    }

    @Nullable
    public static final String getStringByName(String name, Resources resources, String packageName) {
        int identifier;
        // getIdentifier returns 0 when the package has no string of that name, so 0 means absent
        // rather than a real id.
        if ((identifier = resources.getIdentifier(name, "string", packageName)) == 0) {
            return null;
        }
        try {
            return resources.getString(identifier);
        } catch (Resources.NotFoundException unused) {
            return null;
        }
    }
}
