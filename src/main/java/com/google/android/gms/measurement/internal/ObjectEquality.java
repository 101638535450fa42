/*
 * Compares two objects for equality without failing on null.
 */
package com.google.android.gms.measurement.internal;

public final class ObjectEquality {
    public static boolean equals(Object obj, Object obj2) {
        boolean result = true;
        // The same reference, including both null, gives true; a null first argument against a
        // non-null second gives false.
        if (obj != obj2) {
            if (obj != null) {
                result = obj.equals(obj2);
            } else {
                result = false;
            }
        }
        return result;
    }
}
