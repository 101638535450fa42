/*
 * Answers zza(key) from the inner map stored under packageName in oO00000o.OooOo(owner), which is
 * a map of maps.
 */
package com.google.android.gms.measurement.internal;

import com.google.android.gms.internal.measurement.z2;

import java.util.Map;

public final class ConfigValueReader implements z2 {
    public final oO00000o owner;
    public final String packageName;

    public ConfigValueReader(oO00000o owner, String packageName) {
        this.owner = owner;
        this.packageName = packageName;
    }

    @Override
    public final String zza(String key) {
        Map map = (Map) oO00000o.OooOo(this.owner).get(this.packageName);
        // Returns null if the package has no inner map or that map lacks the key; a key mapped to
        // null also gives null.
        if (map == null || !map.containsKey(key)) {
            return null;
        }
        return (String) map.get(key);
    }
}
