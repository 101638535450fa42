/*
 * Holds the shared Provider, starting from the DEFAULT instance.
 */
package app.resource;

public final class ProviderHolder {

  public static final Provider DEFAULT = new DefaultProvider(null);

  /**
   * Volatile, so an assignment made on one thread is visible to getProvider() on other threads.
   */
  public static volatile Provider provider = ProviderHolder.DEFAULT;

  public static Provider getProvider() {
    return provider;
  }
}
