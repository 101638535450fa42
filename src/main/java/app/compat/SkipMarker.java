/*
 * Declares a marker annotation with no members, applied to PlaceholderUtils.
 */
package app.compat;

public @interface SkipMarker {
}
