/*
 * Closeable base type whose finalize override is empty and synchronized.
 */
package app.resource;

import java.io.Closeable;

public class ReleasableResource implements Closeable {

  /** Always throws a NullPointerException. */
  @Override
  public void close() {
    throw null;
  }

  @Override
  public synchronized void finalize() {}
}
