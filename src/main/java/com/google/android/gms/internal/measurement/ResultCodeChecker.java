package com.google.android.gms.internal.measurement;

/**
 * Accepts numbers that map to a non-zero value.
 */
public final class ResultCodeChecker implements k {

  public static final k INSTANCE = new ResultCodeChecker();

  @Override
  public final boolean OooO00o(int resultCode) {
    return o0OO000.OooO00o(resultCode) != 0;
  }
}
