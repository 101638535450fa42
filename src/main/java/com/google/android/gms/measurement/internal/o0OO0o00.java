/*
 * Long preference cache with a default value. The first read loads the stored long and caches it.
 * If the key is absent, the default is used, so with j = 0 the result is 0. Later reads return the
 * cached value, and writes persist with apply() and update the cache.
 */
package com.google.android.gms.measurement.internal;

import android.content.SharedPreferences;

import androidx.annotation.WorkerThread;

public final class o0OO0o00 {
    public final o0OOO00 OooO0o0;
    public final String OooO00o;
    public boolean OooO0OO;
    public final long OooO0O0;
    public long OooO0Oo;

    public o0OO0o00(o0OOO00 appSettings, String str, long j) {
        o0OoOo0.o00Ooo_2.OooO0oo(str);
        this.OooO0o0 = appSettings;
        this.OooO00o = str;
        this.OooO0O0 = j;
    }

    @WorkerThread
    public final long OooO00o() {
        // Reads the preferences once; a value changed elsewhere after that is not seen.
        if (!this.OooO0OO) {
            this.OooO0OO = true;
            this.OooO0Oo = this.OooO0o0.OooOOO0().getLong(this.OooO00o, this.OooO0O0);
        }
        return this.OooO0Oo;
    }

    @WorkerThread
    public final void OooO0O0(long j) {
        SharedPreferences.Editor edit = this.OooO0o0.OooOOO0().edit();
        edit.putLong(this.OooO00o, j);
        edit.apply();
        // The cache is updated even if no read has happened yet; the next first read still reloads
        // from the preferences.
        this.OooO0Oo = j;
    }
}
