/*
 * Marker interface with no members; ServiceConnections implementing it are never recorded in
 * ConnectionTracker's map.
 */
package common.internal;

public interface BindingMarker {
}
