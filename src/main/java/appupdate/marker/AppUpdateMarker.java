/*
 * Empty final class with no members, carrying no state or behavior.
 */
package appupdate.marker;

public final class AppUpdateMarker {
}
