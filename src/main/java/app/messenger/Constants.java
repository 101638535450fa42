/*
 * Declares an empty final class that holds no constants or methods.
 */
package app.messenger;

public final class Constants {
}
