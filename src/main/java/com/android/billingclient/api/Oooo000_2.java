/*
 * Collects integer ids through the nested builder into a HashSet, then copies them into a list
 * held by the built object. Because a set is used, adding the same id twice stores it once. The
 * list order follows the set's iteration order, not the order of the add calls.
 */
package com.android.billingclient.api;

import androidx.annotation.NonNull;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class Oooo000_2 {

    public final ArrayList OooO00o;

    public final ArrayList OooO0O0() {
        return OooO00o;
    }

    @NonNull
    public static Oooo000_2.OooO00o_2 OooO00o() { return new Oooo000_2.OooO00o_2(); }

    @Retention(RetentionPolicy.SOURCE)
    public static @interface OooO0O0_2 {
        int Oooo0o = 0;
        int Oooo0oO = 2;
    }

    public static final class OooO00o_2 {
        public final Set OooO00o = new HashSet();

        @NonNull
        public OooO00o_2 OooO0O0(int featureId) {
            this.OooO00o.add(featureId);
            return this;
        }

        @NonNull
        public OooO00o_2 OooO00o() {
            // Shortcut that adds the Oooo0oO constant, 2, through the general add method.
            return this.OooO0O0(OooO0O0_2.Oooo0oO);
        }

        @NonNull
        public Oooo000_2 OooO0OO() {
            return new Oooo000_2(this.OooO00o, null);
        }
    }

    public Oooo000_2(Set features, o000OO0O_2 unused) {
        this.OooO00o = new ArrayList(Collections.unmodifiableList(new ArrayList(features)));
    }
}
