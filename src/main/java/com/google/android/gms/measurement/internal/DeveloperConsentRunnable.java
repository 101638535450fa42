/*
 * Applies a Bundle with its timestamp through owner.Oooo000 only when a string read through
 * owner.OooO00o is empty; otherwise it just writes a log line.
 */
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.text.TextUtils;

public final class DeveloperConsentRunnable implements Runnable {
    public final oOO00O0 owner;
    public final Bundle bundle;
    public final long timestamp;

    public DeveloperConsentRunnable(oOO00O0 owner, Bundle bundle, long timestamp) {
        this.owner = owner;
        this.bundle = bundle;
        this.timestamp = timestamp;
    }

    @Override
    public final void run() {
        oOO00O0 owner = this.owner;
        Bundle bundle = this.bundle;
        long timestamp = this.timestamp;
        // TextUtils.isEmpty treats null and "" alike, and either one applies the bundle with 0 as
        // the middle argument, while any non-empty value skips it.
        if (TextUtils.isEmpty(owner.OooO00o.OooOoo0().OooOo00())) {
            owner.Oooo000(bundle, 0, timestamp);
            return;
        }
        owner.OooO00o.OooOOoo().OooOo().OooO00o("Using developer consent only; google app id found");
    }
}
