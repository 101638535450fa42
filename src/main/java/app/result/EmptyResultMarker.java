/*
 * Declares no members; an empty final class with nothing to do.
 */
package app.result;

public final class EmptyResultMarker {
}
