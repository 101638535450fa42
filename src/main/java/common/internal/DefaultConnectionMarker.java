/*
 * Empty final class implementing ConnectionMarker, with no state or behaviour.
 */
package common.internal;

public final class DefaultConnectionMarker implements ConnectionMarker {
}
