package app.compat;

import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UnicodeEscapes {
   public static final Pattern UNICODE_PATTERN = Pattern.compile("\\\\u[0-9a-fA-F]{4}");

   public static String unescape(String input) {
      // Null or empty input is returned as given.
      if (!TextUtils.isEmpty(input)) {
         Matcher matcher = UNICODE_PATTERN.matcher(input);
         StringBuilder builder = null;
         int copiedUpTo = 0;

         StringBuilder result;
         while(true) {
            result = builder;
            if (!matcher.find()) {
               break;
            }

            if (builder == null) {
               builder = new StringBuilder();
            }

            int matchStart = matcher.start();
            int backslashIndex = matchStart;

            // Walks left from the match's backslash to the first non-backslash character, or to
            // -1, so matchStart minus backslashIndex counts the run of backslashes.
            do {
               --backslashIndex;
               if (backslashIndex < 0) {
                  break;
               }
            } while(input.charAt(backslashIndex) == '\\');

            result = builder;
            // An odd run of backslashes means the escape itself is not escaped
            if ((matchStart - backslashIndex) % 2 != 0) {
               int codePoint = Integer.parseInt(matcher.group().substring(2), 16);
               builder.append(input, copiedUpTo, matcher.start());
               // A decoded backslash is written as two backslashes, so it stays escaped in the
               // output.
               if (codePoint == 92) {
                  builder.append("\\\\");
               } else {
                  builder.append(Character.toChars(codePoint));
               }

               copiedUpTo = matcher.end();
            }
         }

         // Null here means no escape sequence matched at all.
         if (result == null) {
            return input;
         }

         if (copiedUpTo < matcher.regionEnd()) {
            result.append(input, copiedUpTo, matcher.regionEnd());
         }
         input = result.toString();
      }

      return input;
   }
}
