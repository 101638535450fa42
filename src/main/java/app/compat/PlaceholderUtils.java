/*
 * Static string helpers: a placeholder pattern, conversion of empty strings to null, and a test
 * for null or whitespace-only text.
 */
package app.compat;

import annotations.PublicApi;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import java.util.regex.Pattern;

@PublicApi
@SkipMarker
public class PlaceholderUtils {
   /**
    * The lazy match keeps "${a}${b}" as two matches, with group 1 giving a, then b.
    */
   public static final Pattern PLACEHOLDER_PATTERN = Pattern.compile("\\$\\{(.*?)\\}");

   @PublicApi
   @Nullable
   public static String emptyToNull(@Nullable String value) {
      return TextUtils.isEmpty(value) ? null : value;
   }

   @contracts.NonNullWhenResult(
      expression = "#1",
      result = false
   )
   @PublicApi
   public static boolean isBlank(@Nullable String value) {
      return value == null || value.trim().isEmpty();
   }
}
