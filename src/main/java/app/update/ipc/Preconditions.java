/*
 * Throws NullPointerException with the given message when the object is null, otherwise returns it
 * unchanged so calls can be chained inline.
 */
package app.update.ipc;

public final class Preconditions {
   public static Object requireNonNull(Object obj, Object message) {
      if (obj == null) {
         throw new NullPointerException((String) message);
      } else {
         return obj;
      }
   }
}
