/*
 * An empty final class whose only trait is implementing TagMarker.
 */
package app.tags;

public final class ServiceTagSet implements TagMarker {
}
