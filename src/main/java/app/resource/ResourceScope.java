/*
 * Closeable scope with no state: the constructor ignores its arguments, getInstance returns the
 * shared EMPTY instance for any input, and close does nothing.
 */
package app.resource;

import androidx.annotation.Nullable;

import java.io.Closeable;

public final class ResourceScope implements Closeable {

  public static final ResourceScope EMPTY = new ResourceScope(false, null);

  public ResourceScope(boolean autoacquireFenced, @Nullable FinalizedResource fallback) {}

  public static ResourceScope getInstance(
      boolean autoacquireFenced, @Nullable ResourceOptions options) {
    return EMPTY;
  }

  @Override
  public final void close() {}
}
