/*
 * Builds a fixed 7-entry table once at class load, after first calling f.OooO00o(); ProtoBuilder
 * accepts this type only as a constructor argument it ignores.
 */
package com.google.android.gms.internal.measurement;

/**
 * Lookup table from ordinals to case numbers.
 */
public final class FieldTypeSwitchMap
{
    public static final int switchMap[];

    static {
        f.OooO00o();
        // Each index 0 to 6 gets a distinct value from 1 to 7; for example, switchMap[3] is 1 and
        // switchMap[1] is 7.
        switchMap = new int[7];
        try {
            switchMap[3] = 1;
        } catch (NoSuchFieldError nosuchfielderror) { }
        try {
            switchMap[4] = 2;
        } catch (NoSuchFieldError nosuchfielderror1) { }
        try {
            switchMap[2] = 3;
        } catch (NoSuchFieldError nosuchfielderror2) { }
        try {
            switchMap[5] = 4;
        } catch (NoSuchFieldError nosuchfielderror3) { }
        try {
            switchMap[6] = 5;
        } catch (NoSuchFieldError nosuchfielderror4) { }
        try {
            switchMap[0] = 6;
        } catch (NoSuchFieldError nosuchfielderror5) { }
        try {
            switchMap[1] = 7;
        } catch (NoSuchFieldError nosuchfielderror6) { }
    }
}
