/*
 * hc3 subclass seeded with ml.Oooo00o(); the zh constructor ignores its argument and delegates.
 */
package com.google.android.gms.internal.ads;

public final class ll extends hc3 implements td3 {
    public ll() {
        super(ml.Oooo00o());
    }

    public ll(zh marker) {
        this();
    }
}
