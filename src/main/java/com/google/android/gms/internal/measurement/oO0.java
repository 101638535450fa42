/*
 * Two-level lookup: the outer map, keyed by the URI's string form, yields an inner SimpleArrayMap
 * keyed by a string built from value. A null uri or a missing inner map gives null.
 */
package com.google.android.gms.internal.measurement;

import android.net.Uri;

import androidx.collection.SimpleArrayMap;

import androidx.annotation.Nullable;

public final class oO0 {
    public final SimpleArrayMap OooO00o;

    public oO0(SimpleArrayMap uriMap) {
        this.OooO00o = uriMap;
    }

    @Nullable
    public final String OooO00o(@Nullable Uri uri, @Nullable String param, @Nullable String key, String value) {
        if (uri != null) {
            String uriString = uri.toString();
            SimpleArrayMap map = (SimpleArrayMap) this.OooO00o.get(uriString);
            if (map == null) {
                return null;
            }
            // String.valueOf turns a null value into the text null before concatenation, so a null
            // key never reaches the inner map.
            return (String) map.get("".concat(String.valueOf(value)));
        }
        return null;
    }
}
