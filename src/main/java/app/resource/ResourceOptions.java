/*
 * Empty options type, accepted but not read by ResourceScope.getInstance.
 */
package app.resource;

public final class ResourceOptions {}
