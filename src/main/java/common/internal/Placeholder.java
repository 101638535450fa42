/*
 * Empty final class that declares no fields, methods or constructors.
 */
package common.internal;

public final class Placeholder {}
