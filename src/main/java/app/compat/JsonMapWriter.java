package app.compat;

import annotations.PublicApi;

import androidx.annotation.NonNull;

import java.util.HashMap;

@PublicApi
public class JsonMapWriter {
  /**
   * Appends a JSON string representation of the {@code map} into the string builder. Keys and
   * non-null values are written as quoted strings without escaping.
   *
   * For example, if the map is {"key": "value"}, it will append {"key":"value"}.
   *
   * <p>{@code null} is handled specially: a null value is written without quotes. For example, if
   * the map is {"key": null}, it will append {"key":null}
   *
   * <p>It currently only supports one level map, i.e. all values should be String.
   *
   * @param stringBuilder the destination to store the result
   * @param map the data source
   */
  @PublicApi
  public static void appendMapAsJson(
      @NonNull StringBuilder stringBuilder, @NonNull HashMap<String, String> map) {
    // Entries follow HashMap iteration order, so the output key order is unspecified and may
    // differ between maps with equal contents.
    stringBuilder.append("{");
    boolean isFirst = true;
    for (String key : map.keySet()) {
      // The comma goes before every entry except the first, so an empty map yields exactly {}.
      if (!isFirst) {
        stringBuilder.append(",");
      }

      String value = map.get(key);

      stringBuilder.append("\"").append(key).append("\":"); // Always put key and ':' together.

      // Only a null value is written bare; a null key would be written as the quoted text "null".
      if (value == null) {
        stringBuilder.append("null");
      } else {
        stringBuilder.append("\"").append(value).append("\"");
      }

      isFirst = false;
    }
    stringBuilder.append("}");
  }
}
