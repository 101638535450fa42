/*
 * Seven-slot static int table that pairs each slot with a distinct number from 1 to 7: slots 3, 4,
 * 2, 5, 6, 0 and 1 receive 1 through 7 in that order. f.OooO00o() runs first in the static block.
 */
package com.google.android.gms.internal.measurement;

public final class oO00O0o {
    public static final int[] OooO00o;

    static {
        f.OooO00o();
        OooO00o = new int[7];
        try {
            OooO00o[3] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            OooO00o[4] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            OooO00o[2] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            OooO00o[5] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            OooO00o[6] = 5;
        } catch (NoSuchFieldError e) {
        }
        try {
            OooO00o[0] = 6;
        } catch (NoSuchFieldError e) {
        }
        try {
            OooO00o[1] = 7;
        } catch (NoSuchFieldError e) {
        }
    }
}
