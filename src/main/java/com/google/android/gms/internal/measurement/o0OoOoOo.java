/*
 * Forwards an activity-created callback when run. It keeps the listener, the saved bundle and the
 * activity, and OooO00o calls onActivityCreated on the object reached through the listener's
 * OooOOo0, passing a filtered bundle and the inherited OooOOo value.
 */
package com.google.android.gms.internal.measurement;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

public final class o0OoOoOo extends o0O0000O {
  public final o0O00OOO OooOo0o;
  public final Activity OooOo0O;
  public final Bundle OooOo0;

  public o0OoOoOo(o0O00OOO activityLifecycleListener, Bundle bundle, Activity activity) {
    super(activityLifecycleListener.OooOOo0, true);
    this.OooOo0o = activityLifecycleListener;
    this.OooOo0 = bundle;
    this.OooOo0O = activity;
  }

  @Override
  public final void OooO00o() throws RemoteException {
    Bundle bundle;
    Bundle bundle2 = this.OooOo0;
    // A null input stays null. A non-null input always yields a new Bundle, which stays empty when
    // the key is missing or its value is not a Bundle.
    if (bundle2 != null) {
      // Only the screen service bundle is passed on.
      bundle = new Bundle();
      if (bundle2.containsKey("com.google.app_measurement.screen_service")) {
        Object obj = bundle2.get("com.google.app_measurement.screen_service");
        if (obj instanceof Bundle) {
          bundle.putBundle("com.google.app_measurement.screen_service", (Bundle) obj);
        }
      }
    } else {
      bundle = null;
    }
    o0OoOo0.o00Ooo_2.OooOO0o(o0oO0Ooo.OooOoOO(this.OooOo0o.OooOOo0)).onActivityCreated(app.lifecycle.OooOO0_2.o0000OOO(this.OooOo0O), bundle, this.OooOOo);
  }
}
