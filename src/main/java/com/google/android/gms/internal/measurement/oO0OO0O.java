/*
 * Immutable settings holder for a content URI that also creates typed flags (double, long,
 * boolean, string), each bound to this object with a name and a boxed default. The two copy
 * methods return new instances rather than changing fields, so one base object can yield variants.
 */
package com.google.android.gms.internal.measurement;

import android.net.Uri;

public final class oO0OO0O {
    public final String OooO00o = null;
    public final Uri OooO0O0;
    public final String OooO0OO;
    public final String OooO0Oo;
    public final boolean OooO0o0;
    public final boolean OooO0o;
    public final boolean OooO0oO;
    public final boolean OooO0oo;
    @o000ooo.o000O00O_2
    public final oOO0000 OooO;

    public oO0OO0O(Uri uri) {
        this(null, uri, "", "", false, false, false, false, null);
    }

    /**
     * Only the URI, skipGservices and otherMode are kept. The name, prefix, suffix, testMode,
     * debugOnly and supplier arguments are dropped, and both string fields become empty.
     */
    public oO0OO0O(String name, Uri uri, String gservicesPrefix, String suffix, boolean skipGservices, boolean testMode, boolean otherMode, boolean debugOnly, @o000ooo.o000O00O_2 oOO0000 supplier) {
        this.OooO0O0 = uri;
        this.OooO0OO = "";
        this.OooO0Oo = "";
        this.OooO0o0 = skipGservices;
        this.OooO0o = false;
        this.OooO0oO = otherMode;
        this.OooO0oo = false;
        this.OooO = null;
    }

    public final oO0OO0O OooO00o() {
        return new oO0OO0O(null, this.OooO0O0, this.OooO0OO, this.OooO0Oo, this.OooO0o0, false, true, false, null);
    }

    public final oO0OO0O OooO0O0() {
        // The prefix is empty after any constructor shown, so this check passes and the copy sets
        // the skip flag while keeping otherMode. The exception fires only for a non-empty prefix.
        if (this.OooO0OO.isEmpty()) {
            return new oO0OO0O(null, this.OooO0O0, this.OooO0OO, this.OooO0Oo, true, false, this.OooO0oO, false, null);
        }
        throw new IllegalStateException("Cannot set GServices prefix and skip GServices");
    }

    public final oOo00o00 OooO0OO(String name, double defaultValue) {
        return new ooo0o(this, name, Double.valueOf(defaultValue), true);
    }

    public final oOo00o00 OooO0Oo(String name, long defaultValue) {
        return new ooOOO0Oo(this, name, Long.valueOf(defaultValue), true);
    }

    public final oOo00o00 OooO0o(String name, boolean defaultValue) {
        return new ooOOO00O(this, name, Boolean.valueOf(defaultValue), true);
    }

    public final oOo00o00 OooO0o0(String name, String defaultValue) {
        return new oO0OO00(this, name, defaultValue, true);
    }
}
