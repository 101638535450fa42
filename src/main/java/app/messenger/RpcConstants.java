/*
 * Declares an empty final class with no fields or methods.
 */
package app.messenger;

public final class RpcConstants {
}
