/*
 * Single static guard returning its argument unchanged, throwing NullPointerException when it is
 * null.
 */
package app.update.ipc;

public final class NullChecks {

    public static Object checkNotNull(Object object) {
        if (object == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return object;
    }
}
