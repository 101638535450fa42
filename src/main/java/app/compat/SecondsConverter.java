/*
 * Converts milliseconds to whole seconds, passing -1 through unchanged.
 */
package app.compat;

public final class SecondsConverter {
   public static int toSeconds(int millis) {
      // Integer division truncates, so 1999 becomes 1 and 999 becomes 0.
      return millis == -1 ? -1 : millis / 1000;
   }
}
