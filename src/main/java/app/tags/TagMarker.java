/*
 * An empty interface with no methods, implemented by ServiceTagSet.
 */
package app.tags;

public interface TagMarker {
}
