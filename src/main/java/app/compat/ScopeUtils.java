package app.compat;

import annotations.PublicApi;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Scope;

import common.internal.Preconditions;

import java.util.Set;

@PublicApi
public final class ScopeUtils {
  /**
   * Returns an array of String for all scopes. The order of scopes is the same as iterating the
   * given set.
   */
  @PublicApi
  @NonNull
  public static String[] scopesToStrings(@NonNull Set<Scope> scopes) {
    Preconditions.checkNotNull(scopes, "scopes can't be null.");
    // The array is sized to the set, so toArray fills it in iteration order.
    Scope[] scopeArray = scopes.toArray(new Scope[scopes.size()]);
    Preconditions.checkNotNull(scopeArray, "scopes can't be null.");
    String scopesArray[] = new String[scopeArray.length];
    for (int i = 0; i < scopeArray.length; ++i) {
      // A null element in the set throws here, since each Scope is dereferenced.
      scopesArray[i] = scopeArray[i].getScopeUri();
    }
    return scopesArray;
  }
}
