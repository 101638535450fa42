/*
 * After calling f.OooO00o(), fills a seven-slot int table with the values 1 through 7, each at a
 * fixed index.
 */
package com.google.android.gms.internal.measurement;

public final class oo0oO0 {
    public static final int[] OooO00o;

    static {
        f.OooO00o();
        OooO00o = new int[7];
        // Each store sits in its own try block catching NoSuchFieldError, so one failure doesn't
        // stop the rest.
        try {
            OooO00o[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            OooO00o[4] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            OooO00o[2] = 3;
        } catch (NoSuchFieldError e3) {
        }
        try {
            OooO00o[5] = 4;
        } catch (NoSuchFieldError e4) {
        }
        try {
            OooO00o[6] = 5;
        } catch (NoSuchFieldError e5) {
        }
        try {
            OooO00o[0] = 6;
        } catch (NoSuchFieldError e6) {
        }
        try {
            OooO00o[1] = 7;
        } catch (NoSuchFieldError e7) {
        }
    }
}
