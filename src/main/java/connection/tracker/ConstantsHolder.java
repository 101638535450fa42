/*
 * Declares an empty final class with no fields, methods or state.
 */
package connection.tracker;

public final class ConstantsHolder {
}
