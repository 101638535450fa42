/*
 * Reports whether the calling thread's Looper is the main Looper; threads without one get false.
 */
package app.compat;

import android.os.Looper;

public final class ThreadUtils {
   public static boolean isMainThread() {
      return Looper.getMainLooper() == Looper.myLooper();
   }
}
