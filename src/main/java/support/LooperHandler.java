package support;

import android.os.Handler;
import android.os.Looper;

/**
 * A plain {@link Handler} subclass. See {@link Handler} for the documentation of the APIs.
 */
public class LooperHandler extends Handler {
  /**
   * Uses the current thread's looper.
   */
  public LooperHandler() {}

  public LooperHandler(Looper looper) {
    super(looper);
  }

  public LooperHandler(Looper looper, Handler.Callback callback) {
    super(looper, callback);
  }
}
