/*
 * Provider with no behaviour; the constructor argument is ignored.
 */
package app.resource;

public final class DefaultProvider implements Provider {

  public DefaultProvider(ProxyFactory factory) {}

  public DefaultProvider() {}
}
