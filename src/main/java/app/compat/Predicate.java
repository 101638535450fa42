/*
 * Generic single-method test that gives a boolean for one non-null argument.
 */
package app.compat;

import annotations.PublicApi;

import androidx.annotation.NonNull;

@PublicApi
public interface Predicate<T> {
  @PublicApi
  boolean apply(@NonNull T t);
}
