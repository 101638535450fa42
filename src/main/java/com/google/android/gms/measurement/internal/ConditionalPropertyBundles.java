/*
 * Reads and writes the fields of conditional user property bundles. `getConditionalValue` returns
 * the default for a missing or null entry, and throws when the stored value's class is not
 * assignable to the expected type. `putConditionalValue` keeps `Double` and `Long` values numeric
 * under the key "value" and stores anything else as its string, so an `Integer` 3 is saved as "3".
 */
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

import androidx.annotation.NonNull;

public final class ConditionalPropertyBundles {
    public static Object getConditionalValue(@NonNull Bundle element, String name, Class expectedType, Object defaultValue) {
        Object obj = element.get(name);
        if (obj == null) {
            return defaultValue;
        }
        if (!expectedType.isAssignableFrom(obj.getClass())) {
            throw new IllegalStateException(String.format("Invalid conditional user property field type. '%s' expected [%s] but was [%s]", name, expectedType.getCanonicalName(), obj.getClass().getCanonicalName()));
        }
        return obj;
    }

    public static void putConditionalValue(@NonNull Bundle to, @NonNull Object value) {
        if (value instanceof Double) {
            to.putDouble("value", ((Double) value).doubleValue());
        } else if (value instanceof Long) {
            to.putLong("value", ((Long) value).longValue());
        } else {
            to.putString("value", value.toString());
        }
    }
}
