/*
 * An empty final class with no fields or methods.
 */
package app.databuffer;

public final class EmptyHelper {
}
