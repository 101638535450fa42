/*
 * Forwards every content-change notification to a static refresh call on oOo0000O; the Handler
 * argument is ignored.
 */
package com.google.android.gms.internal.measurement;

import android.database.ContentObserver;
import android.os.Handler;

public final class oOo000Oo extends ContentObserver {

    public final oOo0000O OooO00o;

    public oOo000Oo(oOo0000O contentFlags, Handler handler) {
        // Passing null means onChange runs on whatever thread delivers the notification.
        super(null);
        OooO00o = contentFlags;
    }

    @Override
    public final void onChange(boolean selfChange) {
        OooO00o.OooO0o0();
    }
}
