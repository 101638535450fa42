/*
 * Deprecated entry point that takes a context, a preferences editor and a file name, ignores all
 * three and always throws IllegalStateException.
 */
package app.compat;

import annotations.PublicApi;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

@PublicApi
public class WorldReadablePrefs {
  @PublicApi
  @Deprecated

  public static void failWorldReadable(@NonNull Context context,
      @NonNull SharedPreferences.Editor editor,
      @NonNull String preferenceFilename) {
    throw new IllegalStateException(
        "world-readable shared preferences should only be used by apk");
  }
}
