/*
 * Final holder class exposing a single public int flag constant equal to 1.
 */
package app.flags;

public final class UpdateFlags {
    public static final int FLAG_ONE = 1;
}
