/*
 * Empty final class with no members, carrying no state or behavior.
 */
package app.update.ipc;

public final class TaskMarker {
}
