/*
 * Checks Play services availability on an AsyncTask background thread, then reports on the main
 * thread. A passing check calls onAvailable. Any error code is passed to onFailed together with an
 * Intent from getAvailability().OooO0o0 for that code.
 */
package app.playservices;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

public final class PlayServicesCheckTask extends AsyncTask {

  public final Context context;
  public final PlayServicesUtil.ResolutionCallback callback;

  public PlayServicesCheckTask(Context context, PlayServicesUtil.ResolutionCallback callback) {
    super();
    this.context = context;
    this.callback = callback;
  }

  // Returns 0 on success, otherwise the error code reported by Play services.
  @Override
  public final Object doInBackground(Object[] params) {
    try {
      PlayServicesUtil.checkAvailability(context);
    } catch (GooglePlayServicesRepairableException e) {
      return e.getConnectionStatusCode();
    } catch (GooglePlayServicesNotAvailableException e) {
      return e.errorCode;
    }
    return 0;
  }

  @Override
  public final void onPostExecute(Object result) {
    // doInBackground always returns a boxed int, so the cast holds and 0 means available.
    Integer errorCode = (Integer) result;
    if (errorCode == 0) {
      callback.onAvailable();
      return;
    }

    // Built only on failure, from the same error code that is passed to onFailed.
    Intent intent =
        PlayServicesUtil.getAvailability().OooO0o0(context, errorCode, "pi");

    callback.onFailed(errorCode, intent);
  }
}
