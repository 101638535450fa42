/*
 * Fills a seven-slot int table once at class load, after f.OooO00o() has run, giving each index
 * 0..6 a distinct value from 1 to 7.
 */
package com.google.android.gms.internal.measurement;

public final class o0OOO0 {
  public static final int[] OooO00o;

  static {
    f.OooO00o();
    // Maps ordinals to the case numbers used by switch statements.
    OooO00o = new int[7];
    try {
      // For example, index 3 holds 1, so a switch on OooO00o[3] takes case 1, while index 1 holds
      // 7.
      OooO00o[3] = 1;
    } catch (NoSuchFieldError unused) {
    }
    try {
      OooO00o[4] = 2;
    } catch (NoSuchFieldError unused2) {
    }
    try {
      OooO00o[2] = 3;
    } catch (NoSuchFieldError unused3) {
    }
    try {
      OooO00o[5] = 4;
    } catch (NoSuchFieldError unused4) {
    }
    try {
      OooO00o[6] = 5;
    } catch (NoSuchFieldError unused5) {
    }
    try {
      OooO00o[0] = 6;
    } catch (NoSuchFieldError unused6) {
    }
    try {
      OooO00o[1] = 7;
    } catch (NoSuchFieldError unused7) {
    }
  }
}
