/*
 * Boolean preference cache with a default value. The first read loads the stored boolean, or
 * OooO0O0 if the key is absent, and later reads return the cached value. Writes persist with
 * apply() and update the cache.
 */
package com.google.android.gms.measurement.internal;

import android.content.SharedPreferences;

import androidx.annotation.WorkerThread;

public final class o0OO0O0 {
    public final o0OOO00 OooO0o0;
    public final String OooO00o;
    public boolean OooO0OO;
    /**
     * Returned on first read when the key has no stored value.
     */
    public final boolean OooO0O0;
    public boolean OooO0Oo;

    public o0OO0O0(o0OOO00 appSettings, String str, boolean z) {
        o0OoOo0.o00Ooo_2.OooO0oo(str);
        this.OooO0o0 = appSettings;
        this.OooO00o = str;
        this.OooO0O0 = z;
    }

    @WorkerThread
    public final void OooO00o(boolean z) {
        SharedPreferences.Editor edit = this.OooO0o0.OooOOO0().edit();
        edit.putBoolean(this.OooO00o, z);
        edit.apply();
        // Only the cached value changes here; the loaded flag stays as it was.
        this.OooO0Oo = z;
    }

    @WorkerThread
    public final boolean OooO0O0() {
        if (!this.OooO0OO) {
            this.OooO0OO = true;
            this.OooO0Oo = this.OooO0o0.OooOOO0().getBoolean(this.OooO00o, this.OooO0O0);
        }
        return this.OooO0Oo;
    }
}
