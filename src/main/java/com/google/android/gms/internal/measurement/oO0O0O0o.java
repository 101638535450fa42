/*
 * Caches one content URI in a static map so repeated lookups build it only once. The get-or-create
 * runs inside a synchronized static method, so the class lock serializes every read and write of
 * the shared map through that method.
 */
package com.google.android.gms.internal.measurement;

import android.net.Uri;

import androidx.annotation.GuardedBy;
import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;

public final class oO0O0O0o {
    @GuardedBy("PhenotypeConstants.class")
    public static final ArrayMap<String, Uri> OooO00o = new ArrayMap<>();

    // Returns the cached phenotype content URI for the measurement package; the argument is not consulted.
    public static synchronized Uri OooO00o(String authority) {
        SimpleArrayMap<String, Uri> uriCache = OooO00o;
        Uri uri = uriCache.get("com.google.android.gms.measurement");
        if (uri == null) {
            // Runs only on the first call: the package name is URI-encoded and appended to a fixed
            // content authority, and the result is stored for later calls.
            uri = Uri.parse("content://com.google.android.gms.phenotype/".concat(String.valueOf(Uri.encode("com.google.android.gms.measurement"))));
            uriCache.put("com.google.android.gms.measurement", uri);
        }
        return uri;
    }
}
