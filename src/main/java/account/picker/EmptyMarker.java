/*
 * Declares EmptyMarker, a final class with no members.
 */
package account.picker;

public final class EmptyMarker {
}
