/*
 * Client built on common.internal.OooO0o_2 that binds to a remote service. It supplies the
 * interface descriptor, the start action string and a minimum APK version, and turns the bound
 * IBinder into an o0O0oo0o that callers use for the remote calls.
 */
package com.google.android.gms.measurement.internal;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import androidx.annotation.NonNull;

public final class oo0OOoo extends common.internal.OooO0o_2 {
    public oo0OOoo(Context context, Looper looper, common.internal.OooO0o_2.OooO00o_2 connectionCallbacks, common.internal.OooO0o_2.OooO0O0_2 connectionFailedListener) {
        super(context, looper, 93, connectionCallbacks, connectionFailedListener, null);
    }

    @Override
    public final IInterface OooO0oo(IBinder iBinder) {
        o0O0oo0o iMeasurementService;
        if (iBinder == null) {
            iMeasurementService = null;
        } else {
            // queryLocalInterface returns the in-process implementation when the binder is local
            // and registered under this descriptor; otherwise o0O0O0O wraps the raw binder so that
            // calls cross processes.
            IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.measurement.internal.IMeasurementService");
            if (localInterface instanceof o0O0oo0o) {
                iMeasurementService = (o0O0oo0o) localInterface;
            } else {
                iMeasurementService = new o0O0O0O(iBinder);
            }
        }
        return iMeasurementService;
    }

    @Override
    @NonNull
    public final String OooOOO() {
        // This must be the same descriptor string that OooO0oo queries; changing only one of the
        // two breaks the local-interface match.
        return "com.google.android.gms.measurement.internal.IMeasurementService";
    }

    @Override
    @NonNull
    public final String OooOOOO() {
        return "com.google.android.gms.measurement.START";
    }

    @Override
    public final int getMinApkVersion() {
        return 12451000;
    }
}
