/*
 * Empty final class with no fields or methods.
 */
package common.internal;

public final class NoOpHolder {
}
