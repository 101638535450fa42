/*
 * String preference cache over the SharedPreferences returned by the settings object's OooOOO0().
 * The first read loads the stored value, or null if the key is absent, and later reads return the
 * cached copy. Writes persist with apply() and update the cache.
 */
package com.google.android.gms.measurement.internal;

import android.content.SharedPreferences;

import androidx.annotation.WorkerThread;

public final class o0OO {
    public String OooO0OO;
    public final o0OOO00 OooO0Oo;
    public boolean OooO0O0;
    public final String OooO00o;

    public o0OO(o0OOO00 appSettings, String str, String str2) {
        // The key is validated before it is stored; str2 is not kept.
        o0OoOo0.o00Ooo_2.OooO0oo(str);
        this.OooO0Oo = appSettings;
        this.OooO00o = str;
    }

    @WorkerThread
    public final String OooO00o() {
        // The loaded flag means the preferences are read at most once per instance.
        if (!this.OooO0O0) {
            this.OooO0O0 = true;
            this.OooO0OO = this.OooO0Oo.OooOOO0().getString(this.OooO00o, null);
        }
        return this.OooO0OO;
    }

    @WorkerThread
    public final void OooO0O0(String str) {
        SharedPreferences.Editor edit = this.OooO0Oo.OooOOO0().edit();
        edit.putString(this.OooO00o, str);
        edit.apply();
        // The cache is updated, but the loaded flag is not set, so a later first read still goes
        // to the preferences.
        this.OooO0OO = str;
    }
}
