/*
 * Content observer that, when notified, sets the shared flag from oO00o00O.OooO0O0() to true. The
 * handler argument is not passed on, and super receives null.
 */
package com.google.android.gms.internal.measurement;

import android.database.ContentObserver;
import android.os.Handler;

public final class oO0OOO00 extends ContentObserver {
    public oO0OOO00(Handler handler) {
        super(null);
    }

    @Override
    public final void onChange(boolean selfChange) {
        oO00o00O.OooO0O0().set(true);
    }
}
