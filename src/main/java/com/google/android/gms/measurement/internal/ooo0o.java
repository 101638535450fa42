/*
 * z0 implementation that forwards an event named "_err", with origin "auto" and the given bundle,
 * to the manager.
 */
package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.text.TextUtils;

public final class ooo0o implements z0 {
    public final oOO00O0 OooO00o;

    public ooo0o(oOO00O0 measurementManager) {
        this.OooO00o = measurementManager;
    }

    @Override
    public final void OooO00o(String str, String str2, Bundle bundle) {
        // A non-empty str goes to OooOo00 along with str; a null or empty str uses OooOOo0
        // instead.
        if (!TextUtils.isEmpty(str)) {
            this.OooO00o.OooOo00("auto", "_err", bundle, str);
        } else {
            this.OooO00o.OooOOo0("auto", "_err", bundle);
        }
    }
}
