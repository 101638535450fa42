/*
 * Declares one query, isConnected, and carries the SkipMarker annotation.
 */
package common.internal;

import app.compat.SkipMarker;

@SkipMarker
public interface ConnectionState {
    boolean isConnected();
}
