/*
 * Static helpers for equals, hashCode and toString work. They hash an argument list, compare
 * values that may be null, compare two Bundles key by key, and provide a builder that formats an
 * object as SimpleName{a=1, b=2}. The outer class throws when constructed.
 */
package common.internal;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import annotations.PublicApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

@PublicApi
public final class ObjectHelper {
    @PublicApi
    public static final class ToStringBuilder {
        public final Object reference;
        public final List<String> values;

        public ToStringBuilder(Object reference2) {
            Preconditions.checkNotNull(reference2);
            this.reference = reference2;
            this.values = new ArrayList();
        }

        @PublicApi
        public String toString() {
            // The value 100 is only the starting capacity; the builder grows as needed.
            StringBuilder sb = new StringBuilder(100);
            sb.append(this.reference.getClass().getSimpleName());
            sb.append('{');
            int size = this.values.size();
            for (int i = 0; i < size; i++) {
                sb.append(this.values.get(i));
                // A separator follows every entry except the last, so a builder with no values
                // gives just Name{}.
                if (i < size - 1) {
                    sb.append(", ");
                }
            }
            sb.append('}');
            return sb.toString();
        }

        @PublicApi
        public ToStringBuilder add(String name, Object value) {
            List<String> list = this.values;
            Preconditions.checkNotNull(name);
            // A null value prints as null; only the name must be non-null.
            list.add(name + "=" + value);
            return this;
        }
    }

    public ObjectHelper() {
        throw new AssertionError("Uninstantiable");
    }

    @PublicApi
    public static int hashObjects(Object... objects) {
        // Arrays.hashCode on the varargs array makes the result depend on argument order, and null
        // elements hash as 0.
        return Arrays.hashCode(objects);
    }

    @PublicApi
    public static ToStringBuilder toStringHelper(@NonNull Object obj) {
        return new ToStringBuilder(obj);
    }

    @PublicApi
    public static boolean objectsEqual(@Nullable Object a, @Nullable Object b) {
        // Identity is checked first; after that, a null a is unequal, and a non-null a decides
        // through its own equals.
        if (a == b) {
            return true;
        }
        return a != null && a.equals(b);
    }

    @PublicApi
    public static boolean bundlesEqual(@NonNull Bundle a1, @NonNull Bundle a2) {
        // Two nulls are equal, while exactly one null is not.
        if (a1 == null || a2 == null) {
            return a1 == a2;
        } else if (a1.size() != a2.size()) {
            return false;
        } else {
            Set<String> keys = a1.keySet();
            // With equal sizes, a1's keys containing all of a2's keys means both bundles hold the
            // same keys.
            if (!keys.containsAll(a2.keySet())) {
                return false;
            }
            for (String key : keys) {
                // Values are compared through objectsEqual, so nested values are compared by their
                // own equals method.
                if (!objectsEqual(a1.get(key), a2.get(key))) {
                    return false;
                }
            }
            return true;
        }
    }
}
