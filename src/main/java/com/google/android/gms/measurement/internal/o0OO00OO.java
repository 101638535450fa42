/*
 * Reports whether the device currently has a connected active network, using ConnectivityManager.
 * When the service is missing, the call throws SecurityException, or no network is active, the
 * answer is false.
 */
package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class o0OO00OO extends f0 {
    public o0OO00OO(t0 appContext) {
        super(appContext);
    }

    public final boolean OooOO0O() {
        OooO0oO();
        NetworkInfo networkInfo = null;
        ConnectivityManager connectivityManager = (ConnectivityManager) OooO00o.OooO0O0().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            try {
                networkInfo = connectivityManager.getActiveNetworkInfo();
            } catch (SecurityException unused) {
            }
        }
        // A network that is present but not connected also yields false.
        return networkInfo != null && networkInfo.isConnected();
    }

    @Override
    public final boolean OooOO0() {
        return false;
    }
}
