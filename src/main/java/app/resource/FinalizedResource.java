/*
 * ReleasableResource subclass replacing finalize with an empty, unsynchronized override.
 */
package app.resource;

public final class FinalizedResource extends ReleasableResource {

  /** Always throws a NullPointerException. */
  @Override
  public final void close() {
    throw null;
  }

  @Override
  public final void finalize() {}
}
