/*
 * Marker interface with no members, used as the type ProviderHolder stores.
 */
package app.resource;

public interface Provider {}
