/*
 * Fetches user properties for one origin and name from a remote service and hands them back as a
 * Bundle. The constructor captures everything run needs. run obtains the service through
 * i.Oooo00o, asks it for a list of zzli entries, and copies each entry's value into a Bundle keyed
 * by that entry's OooOOo field. The finally block passes the callback and a Bundle to
 * Oooo0oO().Oooo000 on every exit, so a missing service or a RemoteException yields an empty
 * Bundle.
 */
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

public final class oOOO000o implements Runnable {

    public final boolean OooOo00;
    public final String OooOOo;
    public final zzq OooOOoo;
    public final String OooOOo0;
    public final com.google.android.gms.internal.measurement.o00oOoo_2 OooOo0;
    public final i OooOo0O;

    public oOOO000o(i measurement, String origin, String name, zzq appMetadata,
                    boolean includeInternal, com.google.android.gms.internal.measurement.o00oOoo_2 callback) {
        this.OooOo0O = measurement;
        this.OooOOo0 = origin;
        this.OooOOo = name;
        this.OooOOoo = appMetadata;
        this.OooOo00 = includeInternal;
        this.OooOo0 = callback;
    }

    @Override
    public final void run() {
        // Starts as an empty Bundle so the finally block has something to pass even when the
        // service is absent or the call throws.
        Bundle bundle = new Bundle();
        try {
            o0O0oo0o service = i.Oooo00o(this.OooOo0O);
            if (service == null) {
                this.OooOo0O.OooO00o.OooOOoo().OooOOo0().OooO0OO("Failed to get user properties; not connected to service", OooOOo0, OooOOo);
                return;
            }
            o0OoOo0.o00Ooo_2.OooOO0o(OooOOoo);
            List<zzli> list = service.o000OoOo(OooOOo0, OooOOo, OooOo00, OooOOoo);
            Bundle properties = new Bundle();
            // A null list leaves properties empty rather than failing.
            if (list != null) {
                for (zzli userAttribute : list) {
                    String value = userAttribute.OooOo0;
                    // Only one typed value per entry is kept, checked string, then long, then
                    // double. An entry with both a string and a long stores only the string, and
                    // an entry with all three null adds no key. A repeated name overwrites the
                    // earlier value, since a Bundle holds one value per key.
                    if (value != null) {
                        properties.putString(userAttribute.OooOOo, value);
                    } else {
                        Long longValue = userAttribute.OooOo00;
                        if (longValue != null) {
                            properties.putLong(userAttribute.OooOOo, longValue);
                        } else {
                            Double doubleValue = userAttribute.OooOo0o;
                            if (doubleValue != null) {
                                properties.putDouble(userAttribute.OooOOo, doubleValue);
                            }
                        }
                    }
                }
            }
            // Assigned only after the loop finishes, so a failure earlier in the try leaves
            // finally passing the original empty Bundle.
            bundle = properties;
            i.Oooo0oO(this.OooOo0O);
        } catch (RemoteException e) {
            this.OooOo0O.OooO00o.OooOOoo().OooOOo0().OooO0OO("Failed to get user properties; remote exception", OooOOo0, e);
        } finally {
            // Runs on every exit, including the early return when there is no service.
            this.OooOo0O.OooO00o.Oooo0oO().Oooo000(this.OooOo0, bundle);
        }
    }
}
